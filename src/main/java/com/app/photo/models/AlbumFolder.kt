package com.app.photo.models

/** The folder picker's name for an album folder: the same model as [Directory]. */
typealias AlbumFolder = Directory

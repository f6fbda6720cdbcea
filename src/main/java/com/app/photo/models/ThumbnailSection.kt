package com.app.photo.models

/** A date header of a media grid; [title] is the text shown across the row. */
data class ThumbnailSection(var title: String) : ThumbnailItem()

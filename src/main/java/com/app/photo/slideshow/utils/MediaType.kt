package com.app.photo.slideshow.utils

/**
 * The kind of a media file in the picker.
 */
enum class MediaType { PHOTO, VIDEO }

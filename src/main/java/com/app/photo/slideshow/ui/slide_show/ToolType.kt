package com.app.photo.slideshow.ui.slide_show

/**
 * The editor tool that is open below the preview.
 */
enum class ToolType { TRANSITION, MUSIC, TEXT, FILTER }

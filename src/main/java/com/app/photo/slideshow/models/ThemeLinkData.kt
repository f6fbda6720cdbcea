package com.app.photo.slideshow.models

/**
 * A theme that can be downloaded (an entry of Utils.getLinkThemeList()).
 */
class ThemeLinkData

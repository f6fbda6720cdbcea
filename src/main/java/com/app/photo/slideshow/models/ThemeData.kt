package com.app.photo.slideshow.models

/**
 * A slideshow theme. The editor makes one and uses none of its members.
 */
class ThemeData

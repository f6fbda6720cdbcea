package com.app.photo.helpers

// Sorting flags of folders and media (config.directorySorting, config.getFolderSorting).
const val SORT_BY_NAME = 1
const val SORT_BY_DATE_MODIFIED = 2
const val SORT_BY_SIZE = 4
const val SORT_BY_DATE_TAKEN = 8
const val SORT_BY_PATH = 32
const val SORT_DESCENDING = 1024
/** A random order, kept while the screen is open (no reload resorts it). */
const val SORT_BY_RANDOM = 0x4000

// Grouping flags of media (config.getFolderGrouping).
const val GROUP_BY_NONE = 1
const val GROUP_BY_LAST_MODIFIED_DAILY = 2
const val GROUP_BY_DATE_TAKEN_DAILY = 4
const val GROUP_BY_LAST_MODIFIED_MONTHLY = 0x40
const val GROUP_BY_DATE_TAKEN_MONTHLY = 0x80
const val GROUP_DESCENDING = 1024

const val VIEW_TYPE_GRID = 1
const val VIEW_TYPE_LIST = 2

// Slideshow animations (config.slideshowAnimation).
const val SLIDESHOW_ANIMATION_NONE = 0
const val SLIDESHOW_ANIMATION_SLIDE = 1
const val SLIDESHOW_ANIMATION_FADE = 2

const val FAVORITES = "favorites"
const val RECYCLE_BIN = "recycle_bin"

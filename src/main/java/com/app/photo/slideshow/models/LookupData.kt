/*
 * Immutable pairing of a Utils.LookupType with a name; equality compares both.
 */
package com.app.photo.slideshow.models

import com.app.photo.slideshow.utils.Utils

data class LookupData(val lookupType: Utils.LookupType, val name: String)

/*
 * Pairs an item path and an optional filtered bitmap with a LookupData, reading name and
 * lookupType from it on each access.
 */
package com.app.photo.slideshow.models

import android.graphics.Bitmap

import com.app.photo.slideshow.utils.Utils

class LookupDataModel(var itemPath: String, private val mLookupData: LookupData) {
    var filtered: Bitmap? = null
    val name: String
        get() = mLookupData.name
    val lookupType: Utils.LookupType
        get() = mLookupData.lookupType

    /**
     * Always false; nothing stores a selection.
     */
    val isCheck
        get() = false


}

/*
 * Defines a shared set of view slots for home-list item layouts so that calling code can work with
 * different generated bindings through one type.
 */
package com.app.photo.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

interface HomeImageItemBinding {
    val root: ViewGroup
    /**
     * These are nullable so that a layout without a given view can report null.
     */
    var title: TextView?
    var imageGrid: ImageView?
    var favorite: ImageView?
    var backgroundView: View?
    var videoPlayTag: ImageView?
    var videoTime: TextView?
    var lastItemCountFrame: FrameLayout?
    var itemCount: TextView?
}

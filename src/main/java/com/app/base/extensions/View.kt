package com.app.base.extensions

import android.view.View
import android.view.ViewTreeObserver

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

/** Visible when [beVisible] is true, else gone. */
fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

/** Visible when [beVisible] is true, else invisible (the view keeps its space). */
fun View.beVisibleIfNew(beVisible: Boolean) = if (beVisible) beVisible() else beInvisible()

fun View.isVisible() = visibility == View.VISIBLE

fun View.isGone() = visibility == View.GONE

/** Runs [callback] once, after the next layout pass of this view. */
fun View.onGlobalLayout(callback: () -> Unit) {
    viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver?.removeOnGlobalLayoutListener(this)
            callback()
        }
    })
}

package com.app.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The media viewer's ViewPager. A zoomed child can hand it pointer events with stale pointer
 * ids, which ViewPager answers with IllegalArgumentException; such an event is ignored.
 */
class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent) = try {
        super.onInterceptTouchEvent(ev)
    } catch (ignored: IllegalArgumentException) {
        false
    }

    override fun onTouchEvent(ev: MotionEvent) = try {
        super.onTouchEvent(ev)
    } catch (ignored: IllegalArgumentException) {
        false
    }
}

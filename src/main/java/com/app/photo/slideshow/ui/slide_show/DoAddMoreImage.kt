package com.app.photo.slideshow.ui.slide_show

import android.os.CountDownTimer

/**
 * One-shot 1000 ms timer started when the picker opens to add photos; onFinish lets the add
 * button open it again.
 */
class DoAddMoreImage(val activity: ImageSlideShowActivity) : CountDownTimer(1000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.firstLaunch = true
    }
}

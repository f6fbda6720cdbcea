/*
 * A one-shot, one-second timer that sets the fragment's countDownAvailable flag back to true when
 * done.
 */
package com.app.photo.slideshow.ui

import android.os.CountDownTimer

class CountDownAvailableTimer(val slideFragment: SlideHomeFragment) :
    CountDownTimer(1000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        slideFragment.countDownAvailable = true
    }
}

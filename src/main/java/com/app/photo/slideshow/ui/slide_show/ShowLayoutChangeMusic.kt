package com.app.photo.slideshow.ui.slide_show

import android.os.CountDownTimer

/**
 * One-shot 1000 ms timer started when the music screen opens; onFinish lets the sound name open
 * it again.
 */
class ShowLayoutChangeMusic(val activity: ImageSlideShowActivity) : CountDownTimer(1000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.clickSelectMusicAvailable = true
    }
}

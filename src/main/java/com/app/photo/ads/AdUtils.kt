package com.app.photo.ads

import android.app.Activity

/**
 * What the ad managers ask before they load or show: whether ads may be used, whether the
 * activity can still show one, and the click record kept by AdClickState.
 */
object AdUtils {
    fun isValid(): Boolean = AdClickState.isValid()

    fun recordAdClick() = AdClickState.recordAdClick()

    fun isActivityFinished(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}

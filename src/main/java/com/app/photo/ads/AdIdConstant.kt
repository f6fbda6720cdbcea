package com.app.photo.ads

import com.app.base.BuildConfig

/** Ad unit ids that the ad managers use by name. */
object AdIdConstant {
    const val OPEN = BuildConfig.OPEN_ID_OPEN
}

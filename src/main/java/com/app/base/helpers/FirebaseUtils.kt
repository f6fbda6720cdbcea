package com.app.base.helpers

import android.os.Bundle
import com.app.photo.App
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics events of the app: screens shown, buttons tapped and errors caught, each logged
 * under its own name with its kind as the "type" parameter.
 */
object FirebaseUtils {
    fun fireBaseActivityLog(name: String) = log(name, "activity")

    fun fireBaseButtonClickLog(name: String) = log(name, "button_click")

    fun fireBaseErrorLog(name: String) = log(name, "error")

    private fun log(name: String, type: String) {
        val context = App.context ?: return
        FirebaseAnalytics.getInstance(context).logEvent(name, Bundle().apply { putString("type", type) })
    }
}

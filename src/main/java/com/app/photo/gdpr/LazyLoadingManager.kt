package com.app.photo.gdpr

import android.os.Handler
import android.os.Looper

/**
 * Holds ad work until the ad SDK has started (after consent), then runs it on the main thread;
 * work given once the SDK is ready runs at once.
 */
object LazyLoadingManager {
    private val pending = ArrayList<Runnable>()
    private var ready = false

    fun readyThen(action: Runnable) {
        if (ready) {
            action.run()
        } else {
            pending.add(action)
        }
    }

    fun setReady() {
        Handler(Looper.getMainLooper()).post {
            ready = true
            val actions = ArrayList(pending)
            pending.clear()
            actions.forEach { it.run() }
        }
    }
}

package com.app.photo.gdpr

import android.app.Activity
import app.callbacks2.ConsentUpdateHandler
import app.consent.ConsentUpdateListener
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers ad consent: refreshes the consent information, shows the form when it is required,
 * starts the ad SDK when ads may be requested, then calls back (on success and on failure alike).
 */
object GdprConsentManager {
    fun gatherConsent(activity: Activity, callback: () -> Unit) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            ConsentUpdateListener(activity, consentInformation, callback),
            ConsentUpdateHandler(consentInformation, callback, 3)
        )
    }
}

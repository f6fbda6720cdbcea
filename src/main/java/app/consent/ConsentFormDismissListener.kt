/*
 * Handles the consent form closing by loading the ad SDK only when ads may now be requested, then
 * running the callback.
 */
package app.consent

import com.app.photo.App
import com.app.photo.ads.LoadAdSdk
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentFormDismissListener(private val consentInformation: ConsentInformation, private val callback: () -> Unit) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (consentInformation.canRequestAds()) {
            LoadAdSdk.loadAdSdk(App.context)
        }
        // Also runs when formError is non-null.
        callback.invoke()
    }
}

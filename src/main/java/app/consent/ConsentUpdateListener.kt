/*
 * After consent information updates successfully, loads and shows the consent form if the platform
 * requires it, with a dismiss listener carrying the same consent information and callback.
 */
package app.consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentUpdateListener(private val activity: Activity, private val consentInformation: ConsentInformation, private val callback: () -> Unit) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormDismissListener(consentInformation, callback))
    }
}

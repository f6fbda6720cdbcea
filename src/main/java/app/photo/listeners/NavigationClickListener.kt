package app.photo.listeners

import android.view.View
import com.app.base.extensions.beInvisible
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.GuideActivity
import com.app.photo.activities.GuideAdListenerType2
import com.app.photo.ads.InterstitialAdManger

/**
 * Kind 0 is the guide's "vault" finish button: like its start button (SwitchClickListener kind 1)
 * it hides the completion views and shows the guide interstitial when one is loaded, but it ends
 * the guide with type 2, which opens the vault tab.
 */
class NavigationClickListener(private val activity: GuideActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.apply {
                FirebaseUtils.fireBaseButtonClickLog("guide_vault")
                binding.btnGuideComplete.beInvisible()
                binding.btnGuideCompleteVault.beInvisible()
                binding.imageVault.beInvisible()
                binding.textVault.beInvisible()
                binding.imageVaultTwo.beInvisible()
                binding.imageVaultJump.beInvisible()
                if (InterstitialAdManger.isAdLoaded("YOUR_GUIDE_INTERSTITIAL_AD_UNIT_ID")) {
                    InterstitialAdManger.showInterstitialAd(this, GuideAdListenerType2(this), "YOUR_GUIDE_INTERSTITIAL_AD_UNIT_ID")
                } else {
                    gotoMain(2)
                }
            }
        }
    }
}

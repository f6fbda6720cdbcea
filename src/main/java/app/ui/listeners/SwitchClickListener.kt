/*
 * Routes a click to one of eight screen-level actions, selected by the kind passed at
 * construction, and casts the stored target to the type that kind needs. Several branches first
 * log a named button click through FirebaseUtils. Kind 0 toggles select-all on an adapter, 1 and 2
 * leave the guide and splash screens, and 3 opens a vault password or security question screen.
 * Kinds 4 and 6 ask to confirm a delete, 5 opens password setup for a result, and any other value
 * changes a text sticker flag.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import com.app.base.adapters.MyRecyclerViewAdapter
import com.app.base.extensions.beInvisible
import com.app.base.helpers.FirebaseUtils
import com.app.photo.activities.GuideActivity
import com.app.photo.activities.GuideAdListenerType1
import com.app.photo.activities.SplashActivity
import com.app.photo.activities.StartUpActivity
import com.app.photo.activities.VaultSetPasswordActivity
import com.app.photo.activities.VaultSettingActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.ads.InterstitialAdManger
import com.app.photo.safebox.EncryptionMainFragment
import com.app.photo.safebox.SecurityQuestionActivity
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.slideshow.custom_view.AddTextLayout
import com.tencent.mmkv.MMKV

class SwitchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                (this.target as MyRecyclerViewAdapter).apply {
                    // When every selectable item is already selected, the click ends action mode
                    // instead, so one button both selects all and leaves selection. For example, 5
                    // of 5 selected finishes, while 4 of 5 selects all.
                    if (getSelectableItemCount() == selectedKeys.size) {
                        finishActMode()
                    } else {
                        selectAll()
                    }
                }
            }
            1 -> {
                (this.target as GuideActivity).apply {
                    FirebaseUtils.fireBaseButtonClickLog("guide_start")
                    binding.btnGuideComplete.beInvisible()
                    binding.btnGuideCompleteVault.beInvisible()
                    binding.imageVault.beInvisible()
                    binding.textVault.beInvisible()
                    binding.imageVaultTwo.beInvisible()
                    binding.imageVaultJump.beInvisible()
                    // GuideAdListenerType1 receives the ad callbacks; without a loaded ad, main opens
                    // directly.
                    if (InterstitialAdManger.isAdLoaded("YOUR_GUIDE_INTERSTITIAL_AD_UNIT_ID")) {
                        InterstitialAdManger.showInterstitialAd(
                            this,
                            GuideAdListenerType1(this),
                            "YOUR_GUIDE_INTERSTITIAL_AD_UNIT_ID"
                        )
                    } else {
                        gotoMain(1)
                    }
                }
            }
            2 -> {
                (this.target as SplashActivity).apply {
                    FirebaseUtils.fireBaseButtonClickLog("splash_start")
                    binding.btGetStart.beInvisible()

                    startActivity(Intent(this, StartUpActivity::class.java))
                    // Finishing the splash activity removes it from the back stack, so pressing
                    // Back from the start-up screen does not return to it.
                    finish()
                }
            }

            3 -> {
                (this.target as VaultSettingActivity).apply {
                    // A stored boolean in the default MMKV store picks the screen. When it is
                    // true, the password screen opens with verify_password set. When it is false
                    // or was never written, the security question screen opens with updateSecurity
                    // set.
                    if (MMKV.defaultMMKV()
                            .decodeBool("mmkv_833ccca09bbddb2f", false)
                    ) {
                        startActivity(
                            Intent(
                                this,
                                VaultSetPasswordActivity::class.java
                            ).apply {
                                putExtra("verify_password", true)
                            }
                        )
                    } else {
                        startActivity(
                            Intent(
                                this,
                                SecurityQuestionActivity::class.java
                            ).apply {
                                putExtra("updateSecurity", true)
                            }
                        )
                    }
                }
            }
            4 -> {
                (this.target as ViewPagerActivity).apply {
                    FirebaseUtils.fireBaseButtonClickLog("photoDetail_delete")
                    confirmDelete()
                }
            }
            5 -> {
                (this.target as EncryptionMainFragment).apply {
                    FirebaseUtils.fireBaseButtonClickLog("vault_open_setting")
                    // The activity is launched for a result tagged with resetRequestCode, so its
                    // reply comes back to this fragment carrying that code.
                    startActivityForResult(
                        Intent(mainActivity, VaultSetPasswordActivity::class.java),
                        resetRequestCode
                    )
                }
            }
            6 -> {
                (this.target as ViewPagerEncryptionActivity).apply {
                    FirebaseUtils.fireBaseButtonClickLog("photoDetail_recycleDelete")
                    confirmDelete()
                }
            }
            else -> {
                (this.target as AddTextLayout).apply {
                    // When editTextSticker is null, this click does nothing.
                    editTextSticker?.changeTextFlag(16)
                }
            }
        }
    }
}

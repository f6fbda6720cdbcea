/*
 * Shows a checklist screen after vault setup, reporting whether a vault password and a security
 * answer are stored in the default MMKV store and offering buttons to set whichever is missing.
 * onCreate inflates the layout and preloads an interstitial ad, and onResume rereads both stored
 * strings each time the screen comes to the front, so returning from a setup screen updates the
 * marks. Closing, whether by either finish button or by vaultFirstSuccessClose, shows the
 * preloaded interstitial and finishes the activity whether the ad shows or fails.
 */
package com.app.photo.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.app.base.extensions.beGone
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.photo.App
import com.app.photo.R
import com.app.photo.ads.InterstitialAdManger
import com.app.photo.databinding.ActivityVaultFirstSuccessBinding
import com.app.photo.safebox.SecurityQuestionActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

class VaultFirstSuccessActivity : SimpleActivity() {
    val fixedCode: Int = 2233
    private lateinit var binding: ActivityVaultFirstSuccessBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVaultFirstSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loading here, before any click, gives showVaultInterstitial and showResumeInterstitial
        // an ad ready to show.
        InterstitialAdManger.loadInterstitialAd(
            this,
            "ca-app-pub-0000000000000000/0000000000"
        )
        binding.vaultFinish.setOnClickListener {
            // Launched in lifecycleScope, so the ad call is tied to this activity's lifecycle.
            lifecycleScope.launch {
                showVaultInterstitial()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing value becomes an empty string, so a missing, empty or whitespace-only value
        // all count as not set under isBlank.
        val vaultPassword = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376") ?: ""
        val isBlankPass = StringUtils.isBlank(vaultPassword)
        if (isBlankPass) {
            // The click listener is attached only in the blank case. Once a password exists, the
            // button is hidden instead of being given a listener.
            binding.passwordSet.setOnClickListener {
                val intent = Intent(this, VaultSetPasswordActivity::class.java).apply {
                    putExtra("key_action_type", 2)
                }
                startActivity(intent)
            }
            binding.UnlockPassword.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_dialog_ok_button_red
                )
            )
            binding.vaultPasswordImage.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_vault_first_fail
                )
            )
        } else {
            binding.passwordSet.beInvisible()
            binding.passwordAlreadySet.beVisible()
            binding.UnlockPassword.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_dialog_ok_button_bule
                )
            )
            binding.vaultPasswordImage.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_vault_first_success
                )
            )
        }

        // Uses the same blank rule as the password, applied to the stored security value.
        val vaultSecurity =
            MMKV.defaultMMKV().decodeString("mmkv_f05729b081cea24c") ?: ""
        val isBlankSec = StringUtils.isBlank(vaultSecurity)
        if (isBlankSec) {
            binding.securityQuestion.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_dialog_ok_button_red
                )
            )
            binding.vaultSecurityImage.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_vault_first_fail
                )
            )
            binding.securitySet.setOnClickListener {
                val intent = Intent(this, SecurityQuestionActivity::class.java)
                startActivity(intent)
            }
        } else {
            binding.securityQuestion.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bg_dialog_ok_button_bule
                )
            )
            binding.vaultSecurityImage.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_vault_first_success
                )
            )
            binding.securitySet.beInvisible()
            binding.securityAlreadySet.beVisible()
        }

        // Kotlin's `and` evaluates both sides. Only when both values are present does the bottom
        // finish button replace the top one and vaultSettings leave the layout. Because onResume
        // runs again on return, this switch happens as soon as the second value is saved.
        if (isBlankPass.not() and isBlankSec.not()) {
            binding.bottomVaultFinish.beVisible()
            binding.vaultFinish.beInvisible()
            binding.vaultSettings.beGone()
            binding.bottomVaultFinish.setOnClickListener {
                lifecycleScope.launch {
                    showResumeInterstitial()
                }
            }
        }
    }

    /**
     * Closes the screen the same way as the vaultFinish button, but is called directly rather than
     * launched in lifecycleScope.
     */
    fun vaultFirstSuccessClose() = showVaultInterstitial()

    private fun showVaultInterstitial() {
        val activity = this
        // The captured activity lets the anonymous listener pass this activity back to the ad
        // manager.
        InterstitialAdManger.showInterstitialAd(activity, object : App.OnOnceShowAdCompleteListener {
            override fun onOnceShowAdComplete() {
                // A new ad is loaded only after one was shown. The failure path just finishes.
                InterstitialAdManger.loadInterstitialAd(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000"
                )
                finish()
            }

            override fun onOnceShowAdFail() {
                finish()
            }
        }, "ca-app-pub-0000000000000000/0000000000")
    }

    /**
     * Works like showVaultInterstitial, but sets RESULT_OK with go_to_next_item false in both
     * outcomes, so the launching activity receives a result.
     */
    private fun showResumeInterstitial() {
        val activity = this
        InterstitialAdManger.showInterstitialAd(activity, object : App.OnOnceShowAdCompleteListener {
            override fun onOnceShowAdComplete() {
                InterstitialAdManger.loadInterstitialAd(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000"
                )
                // setResult is called before finish so that the result is delivered to the caller.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("go_to_next_item", false))
                finish()
            }

            override fun onOnceShowAdFail() {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("go_to_next_item", false))
                finish()
            }
        }, "ca-app-pub-0000000000000000/0000000000")
    }
}

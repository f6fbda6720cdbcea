package com.app.photo.activities

import android.content.Intent
import android.os.Bundle
import com.app.base.extensions.beVisible
import com.app.base.helpers.FirebaseUtils
import com.app.photo.databinding.ActivityStartUpBinding
import com.app.photo.gdpr.GdprConsentManager
import com.tencent.mmkv.MMKV

/**
 * Shows the "contains ads" hint and a progress bar while ad consent is gathered and the ad SDK is
 * started, then opens the language screen on the first run (no language stored yet) or
 * MainActivity.
 */
class StartUpActivity : SimpleActivity() {
    lateinit var binding: ActivityStartUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseUtils.fireBaseActivityLog("startup")
        binding.containAdsHints.beVisible()
        binding.startProgressBarSplash.beVisible()
        GdprConsentManager.gatherConsent(this) {
            goNext()
        }
    }

    private fun goNext() {
        if (isFinishing) {
            return
        }
        val language = MMKV.defaultMMKV().decodeString("mmkv_1bced440e592def6")
        val next = if (language == null) MultiLanguageActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}

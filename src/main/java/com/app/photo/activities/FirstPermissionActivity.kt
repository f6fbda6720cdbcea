/*
 * Shows the first-run permission screen, preloads an interstitial on create, and wires two views
 * to listener objects built with this activity and a code. goBack hands off to GoBackAdAction,
 * whose GoBackAdListener sets RESULT_OK with the type extra and finishes the activity.
 */
package com.app.photo.activities

import android.os.Bundle
import android.view.WindowManager
import com.app.photo.ads.InterstitialAdManger
import com.app.photo.databinding.ActivityLayoutFirstPermissionBinding
import app.listeners.LanguageActionClickListener
import app.listeners.MultiActionClickListener

class FirstPermissionActivity : SimpleActivity() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen bounds, under the system
        // bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding = ActivityLayoutFirstPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loaded on create so an ad can be ready when goBack later asks to show one.
        InterstitialAdManger.loadInterstitialAd(this@FirstPermissionActivity, "ca-app-pub-0000000000000000/0000000000")
        binding.permissionStartButton.setOnClickListener(MultiActionClickListener(this@FirstPermissionActivity, 1))

        binding.enableVaultView.setOnClickListener(LanguageActionClickListener(this@FirstPermissionActivity, 3))

    }

    /** Shows the interstitial, then returns RESULT_OK with [type] (1 start, 2 enable the vault). */
    fun goBack(type: Int) {
        GoBackAdAction(this, type).show()
    }

    lateinit var binding: ActivityLayoutFirstPermissionBinding
}

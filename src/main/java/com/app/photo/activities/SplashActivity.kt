package com.app.photo.activities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.photo.listeners.loadFavorites
import app.ui.listeners.SwitchClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.helpers.FirebaseUtils
import com.app.photo.databinding.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The launcher screen. While it shows its progress it copies the favourite media rows into the
 * favourites table (loadFavorites); then finishSplash offers the "get start" button, which opens
 * StartUpActivity.
 */
class SplashActivity : SimpleActivity() {
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseUtils.fireBaseActivityLog("splash")
        binding.btGetStart.beInvisible()
        binding.progressBarSplash.beVisible()
        binding.tvLoading.beVisible()
        binding.btGetStart.setOnClickListener(SwitchClickListener(this, 2))
        lifecycleScope.launch(Dispatchers.IO) {
            loadFavorites(this@SplashActivity)
        }
    }

    /** Called on the main thread once the favourites are migrated. */
    fun finishSplash() {
        binding.progressBarSplash.beGone()
        binding.tvLoading.beGone()
        binding.btGetStart.beVisible()
    }
}

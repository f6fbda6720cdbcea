/*
 * Shows an app-open ad on a bare activity and closes the activity once the ad manager reports the
 * ad is done.
 */
package com.app.photo.activities

import android.os.Bundle
import com.app.photo.App
import com.app.photo.ads.OpenAppAdManger
import com.app.photo.databinding.ActivityOpenAdBinding

class OpenAdActivity : SimpleActivity() {
    private lateinit var binding: ActivityOpenAdBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(1)
        window.setFlags(512, 512)
        binding = ActivityOpenAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This callback is the only place finish is called, so the screen stays until the manager
        // invokes it.
        OpenAppAdManger.showOpenAd(this, object : App.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                finish()
            }
        })
    }
}

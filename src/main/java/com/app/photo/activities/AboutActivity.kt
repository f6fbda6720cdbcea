/*
 * Builds the about screen as a column of rows, each inflated from one shared item layout and
 * appended to aboutOtherLayout. onCreate inflates the screen and caches the album text color, then
 * onResume clears the container and rebuilds every row on each resume. The vault row is active
 * only when a string kept in the default MMKV store is non-empty. The privacy and terms rows
 * depend on a boolean resource, and the version row reads an intent extra and the configured app
 * id. Taps go to listener objects built with this activity and an int code.
 */
package com.app.photo.activities

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.media3.ui.break__2
import androidx.media3.ui.this__2
import com.app.base.databinding.ActivityLayoutAboutBinding
import com.app.base.databinding.ItemLayoutAboutBinding
import com.app.base.extensions.baseConfig
import com.app.base.extensions.beVisible
import com.app.base.extensions.updateTextColors
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.NavigationIcon
import com.app.photo.R
import com.tencent.mmkv.MMKV
import app.photo.listeners.ViewClickDispatcher
import app.listeners.MultiClickListener

class  AboutActivity : SimpleActivity() {

    /**
     * Assigned in onCreate before initView or onResume touch it; any earlier access throws because
     * it is lateinit.
     */
    private lateinit var binding: ActivityLayoutAboutBinding
    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * Stays 0 until onCreate resolves it, so the rows built in onResume, which runs after
     * onCreate, always get the resolved color.
     */
    var albumTextColor = DEFAULT_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        isMaterialActivity = true
        super.onCreate(savedInstanceState)
        binding = ActivityLayoutAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        resources.getColor(R.color.album_text)
        // Resolved once here and reused for every row label built in onResume.
        albumTextColor = resources.getColor(R.color.album_text)
        resources.getColor(R.color.white)
        initView()
    }

    private fun initView() {
        val inflater =LayoutInflater.from(this@AboutActivity)
        updateMaterialActivityViews(binding.aboutCoordinator, binding.aboutHolder, true, false)
        setupMaterialScrollListener(binding.aboutNestedScrollview, binding.aboutToolbar)

        intent.getStringExtra("app_name")
    }

    override fun onResume() {
        super.onResume()
        updateTextColors(binding.aboutNestedScrollview)
        setupToolbar(binding.aboutToolbar, NavigationIcon.Arrow)


        // Needed because onResume runs on every return to this screen; without the clear, each
        // resume would append another full set of rows.
        binding.aboutOtherLayout.removeAllViews()



        // Rows are added in block order, so the screen shows vault, language, privacy, terms, then
        // version.
        val aboutInflater =
            ItemLayoutAboutBinding.inflate(layoutInflater)
        aboutInflater.aboutItemIcon.setImageResource(R.drawable.ic_about_vault)
        aboutInflater.aboutItemLabel.setText(com.app.base.R.string.Vault)
        aboutInflater.aboutItemJump.beVisible()
        binding.aboutOtherLayout.addView(aboutInflater.root)
        FirebaseUtils.fireBaseButtonClickLog("about_vault")
        // A missing key gives null, which becomes an empty string, so an absent value and an empty
        // one both take the disabled branch.
        val mmkv = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376")?:""
        if(TextUtils.isEmpty(mmkv)){
            // Disabled state: a fixed label color and a null click listener, so a tap runs
            // nothing; because the row is rebuilt on each resume, this reflects the stored value
            // at that moment.
            aboutInflater.aboutItemLabel.setTextColor(Color.parseColor("#B8BCCE"))
            aboutInflater.root.setOnClickListener( null)

        }else{
            // Enabled state: the shared album color and a MultiClickListener built with code 1.
            aboutInflater.aboutItemLabel.setTextColor(albumTextColor)
            aboutInflater.root.setOnClickListener( MultiClickListener(this@AboutActivity, 1))
        }

        val languageInflater =
            ItemLayoutAboutBinding.inflate(layoutInflater)
        languageInflater.aboutItemIcon.setImageResource(R.drawable.ic_drawable_language)
        languageInflater.aboutItemLabel.setText(R.string.language)
        languageInflater.aboutItemLabel.setTextColor(albumTextColor)
        languageInflater.aboutItemJump.beVisible()
        binding.aboutOtherLayout.addView(languageInflater.root)
        FirebaseUtils.fireBaseButtonClickLog("about_language")
        languageInflater.root.setOnClickListener(this__2(this@AboutActivity, 1))

        // Privacy and terms rows are added only when hide_all_external_links is false; unlike the
        // vault and language rows, neither calls beVisible on aboutItemJump.
        if (!resources.getBoolean(R.bool.hide_all_external_links)) {
            val aboutInflaterPrivacy =
                ItemLayoutAboutBinding.inflate(layoutInflater)
            aboutInflaterPrivacy.aboutItemIcon.setImageResource(R.drawable.ic_about_privacy_policy)
            aboutInflaterPrivacy.aboutItemLabel.setText(com.app.base.R.string.privacy_policy)
            aboutInflaterPrivacy.aboutItemLabel.setTextColor(albumTextColor)
            binding.aboutOtherLayout.addView(aboutInflaterPrivacy.root)
            FirebaseUtils.fireBaseButtonClickLog("about_policy")
            aboutInflaterPrivacy.root.setOnClickListener(break__2(this@AboutActivity, 1))
        }

        if (!resources.getBoolean(R.bool.hide_all_external_links)) {
            val aboutInflaterTemrs =
                ItemLayoutAboutBinding.inflate(layoutInflater)
            aboutInflaterTemrs.aboutItemIcon.setImageResource(R.drawable.ic_about_terms_service)
            aboutInflaterTemrs.aboutItemLabel.setText(com.app.base.R.string.terms_of_service)
            aboutInflaterTemrs.aboutItemLabel.setTextColor(albumTextColor)
            binding.aboutOtherLayout.addView(aboutInflaterTemrs.root)
            FirebaseUtils.fireBaseButtonClickLog("about_term")
            aboutInflaterTemrs.root.setOnClickListener(ViewClickDispatcher(this@AboutActivity, 0))
        }




        val aboutInflaterVersion = ItemLayoutAboutBinding.inflate(layoutInflater)

        // A missing extra yields an empty version string instead of null.
        var version = intent.getStringExtra("app_version_name").orEmpty()
        // Example: appId "a.b.pro.debug" becomes "a.b.pro" after removeSuffix and ends with
        // ".pro", so the pro label is appended; "a.b.debug" becomes "a.b" and gets no label.
        if (baseConfig.appId.removeSuffix(".debug").endsWith(".pro")) {
            version += " ${getString(com.app.base.R.string.pro)}"
        }
        // getString substitutes the version into the version_placeholder resource.
        aboutInflaterVersion.aboutItemLabel.text = String.format( getString(R.string.version_placeholder, version))
        aboutInflaterVersion.aboutItemIcon.setImageResource(R.drawable.ic_about_about)
        aboutInflaterVersion.aboutItemLabel.setTextColor(albumTextColor)
        // The version row gets no click listener and no beVisible call on aboutItemJump.
        binding.aboutOtherLayout.addView(aboutInflaterVersion.root)
    }
}

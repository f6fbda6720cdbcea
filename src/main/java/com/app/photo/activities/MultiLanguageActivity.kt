/*
 * Shows a one-column language list with the device's language, or English when that language is
 * not offered, moved to the top and checked. onCreate builds the list, records the choice in
 * selectedLanguage, then fills the grid and starts a native ad in adFrame. The confirm button gets
 * a listener built from this activity, and launchMainActivity replaces this screen with
 * MainActivity. The ad is torn down on pause and again on destroy.
 */
package com.app.photo.activities

import android.content.Intent
import android.os.Bundle
import app.listeners.LanguageActionClickListener
import app.photo.listeners.LanguageSelectedHandler
import com.app.base.adapters.MultiLanguageAdapter
import com.app.base.databinding.ActivityMultiLanguageBinding
import com.app.base.extensions.beGone
import com.app.base.models.LanguageData
import com.app.base.views.MyGridLayoutManager
import com.app.photo.ads.NativeAdManger
import java.util.Locale

class MultiLanguageActivity : SimpleActivity() {
    /**
     * Holds a new LanguageData built from the chosen code, not the instance stored in
     * languageList.
     */
    lateinit var selectedLanguage: LanguageData
    lateinit var languageList: MutableList<LanguageData>
    lateinit var adapter: MultiLanguageAdapter
    lateinit var binding: ActivityMultiLanguageBinding

    companion object {
        const val initialIndex = 0 // the index at which you want to add/move the item
    }

    fun launchMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing here means Back from MainActivity does not return to this picker.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiLanguageBinding.inflate(layoutInflater)
        binding.languageBack.beGone()
        setContentView(binding.root)

        // The default locale's language code, matched against each entry's languageStr.
        val getDefaultLanguage = Locale.getDefault().language

        languageList = mutableListOf(
            LanguageData("ar", false),
            LanguageData("en", false),
            LanguageData("es", false),
            LanguageData("fr", false),
            LanguageData("pt", false),
            LanguageData("hi", false),
            LanguageData("in", false),
            LanguageData("th", false),
        )


        val findDefautldLang = languageList.firstOrNull { it.languageStr == getDefaultLanguage }

        // Example: device language "de" matches nothing, so "en" is removed from its second slot
        // and a checked "en" is inserted at index 0; the other seven stay unchecked in their
        // order.
        if (findDefautldLang == null) {
            selectedLanguage = LanguageData("en", true)

            languageList.removeIf { it.languageStr == "en" }

            val data = LanguageData("en", true)
            languageList.add(initialIndex, data)
        } else {

            // Example: device language "fr" yields fr checked at index 0, then ar, en, es, pt, hi,
            // in, th unchecked in their original order.
            val updatedList = ArrayList<LanguageData>()

            for (data in languageList) {
                if (getDefaultLanguage == data.languageStr) {
                    val languageStr = data.languageStr
                    selectedLanguage = LanguageData(languageStr = languageStr, check = true)
                    data.check = true
                    updatedList.add(initialIndex, data)
                } else {
                    data.check = false
                    updatedList.add(data)
                }
            }

            languageList.clear()
            languageList.addAll(updatedList)
        }
        // If the grid already has an adapter, only its list is replaced, so a second adapter is
        // never created.
        val currAdapter = binding.languageGrid.adapter
        if (currAdapter == null) {
            val currLayoutManager = binding.languageGrid.layoutManager as MyGridLayoutManager

            currLayoutManager.setSpanCount(1)
            adapter = MultiLanguageAdapter(
                this,
                languageList.toList() as ArrayList<LanguageData>,
                binding.languageGrid,
                LanguageSelectedHandler(this)
            ).apply {
                binding.languageGrid.adapter = this
            }
        } else {
            (currAdapter as MultiLanguageAdapter).updateLanguageList(languageList.toList() as ArrayList<LanguageData>)
        }

         if (languageList.size > 0) {
            // An empty frame means no ad view is there yet, so a new load does not stack on one
            // already shown.
            if (binding.adFrame.childCount == 0) {
                NativeAdManger.loadAndShowNativeAd(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    binding.adFrame,
                    NativeAdManger.TYPE_NORMAL
                )
            }
        }


        binding.languageConfirm.setOnClickListener(LanguageActionClickListener(this, 4));
    }

    override fun onDestroy() {
        super.onDestroy()
        NativeAdManger.destroyNativeAd("ca-app-pub-0000000000000000/0000000000")
    }

    override fun onPause() {
        super.onPause()
        NativeAdManger.destroyNativeAdOnPause(this, "ca-app-pub-0000000000000000/0000000000", binding.adFrame)
    }

    override fun onResume() {
        super.onResume()
    }
}

/*
 * Builds the language list shown in a one-column grid, with the checked entry first. onCreate
 * picks the current code, swaps that code's unchecked entry for a checked copy at the top, and
 * hands the list and a selection callback to MultiLanguageAdapter.
 */
package com.app.base.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.listeners.LanguageActionClickListener
import app.listeners.LanguageSelectedLambda
import app.listeners.MultiActionClickListener
import app.listeners.PredicateAdapter
import com.app.base.adapters.MultiLanguageAdapter
import com.app.base.databinding.ActivityMultiLanguageBinding
import com.app.base.models.LanguageData
import com.app.base.views.MyGridLayoutManager
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * The language screen reached from About. The stored language (or else the device's, or else
 * English) is checked and listed first; a tap checks another row ([LanguageSelectedLambda]),
 * confirm stores it and applies it ([LanguageActionClickListener] 0), back closes the screen
 * ([MultiActionClickListener] 0).
 */
class MultiLanguageSettingActivity : AppCompatActivity() {
    lateinit var binding: ActivityMultiLanguageBinding
    lateinit var languageList: ArrayList<LanguageData>
    lateinit var adapter: MultiLanguageAdapter
    /**
     * Starts as the checked copy placed at the top of languageList.
     */
    lateinit var selectedLanguage: LanguageData

    /** True for a [LanguageData] whose code is [languageStr]. */
    class LanguageSelectionFunction(private val languageStr: String) : (Any) -> Boolean {
        /**
         * Casts without a check, so an element that is not a LanguageData throws
         * ClassCastException.
         */
        override fun invoke(data: Any) = (data as LanguageData).languageStr == languageStr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        languageList = arrayListOf(
            LanguageData("ar", false),
            LanguageData("en", false),
            LanguageData("es", false),
            LanguageData("fr", false),
            LanguageData("pt", false),
            LanguageData("hi", false),
            LanguageData("in", false),
            LanguageData("th", false),
        )
        val stored = MMKV.defaultMMKV().decodeString("mmkv_1bced440e592def6") ?: ""
        // The stored code wins if it is listed, then the device language, then English. For
        // example, with nothing stored and a device in French this gives "fr", while a code
        // outside the list, such as "de", falls through to the next choice.
        val current = listOf(stored, Locale.getDefault().language).firstOrNull { code ->
            languageList.any { it.languageStr == code }
        } ?: "en"
        selectedLanguage = LanguageData(current, true)
        // Removing the unchecked entry before inserting the checked one keeps eight entries with
        // no duplicate. For "fr" the order becomes fr, ar, en, es, pt, hi, in, th.
        languageList.removeIf(PredicateAdapter(LanguageSelectionFunction(current)))
        languageList.add(0, selectedLanguage)

        binding.languageGrid.layoutManager = MyGridLayoutManager(this, 1)
        adapter = MultiLanguageAdapter(this, languageList, binding.languageGrid, LanguageSelectedLambda(this))
        binding.languageGrid.adapter = adapter

        binding.languageBack.setOnClickListener(MultiActionClickListener(this, 0))
        binding.languageConfirm.setOnClickListener(LanguageActionClickListener(this, 0))
    }
}

/*
 * Opens the language screen, taps a row in its grid, confirms, and then reads MMKV to check that
 * the choice was stored and is listed first when the screen opens again.
 */
package com.app.base

import android.view.View
import com.app.base.activities.MultiLanguageSettingActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The language screen from About: it lists the stored language first and stores the one chosen. */
@RunWith(RobolectricTestRunner::class)
class MultiLanguageSettingActivityTest {
    /**
     * The MMKV key that the test expects to hold the chosen language code after confirming.
     */
    private val key = "mmkv_1bced440e592def6"

    private fun open() = Robolectric.buildActivity(MultiLanguageSettingActivity::class.java).setup().get()

    private fun clickRow(activity: MultiLanguageSettingActivity, code: String) {
        val grid = activity.binding.languageGrid
        // Finds the row by language code rather than by a fixed index, because the list order
        // depends on the stored language.
        val position = activity.languageList.indexOfFirst { it.languageStr == code }
        grid.scrollToPosition(position)
        // Measures and lays out the grid with a fixed size so that the scrolled-to row has a bound
        // view holder to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 600, 2000)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    @Config(qualifiers = "en")
    fun choosingALanguageStoresIt() {
        // Clearing the stored value leaves the device locale ("en", from the qualifier) as the
        // first and checked entry.
        MMKV.defaultMMKV().remove(key)
        val activity = open()
        assertEquals("en", activity.languageList.first().languageStr)
        assertTrue(activity.languageList.first().check)

        clickRow(activity, "fr")
        // A tap moves the check mark, so only the tapped language stays checked.
        assertEquals(listOf("fr"), activity.languageList.filter { it.check }.map { it.languageStr })
        activity.binding.languageConfirm.performClick()

        assertEquals("fr", MMKV.defaultMMKV().decodeString(key))
        // Confirming stores the code and finishes the screen.
        assertTrue(activity.isFinishing)
        val reopened = open()
        assertEquals("fr", reopened.languageList.first().languageStr)
        // The reopened list still holds all eight languages, with the stored one moved to the
        // front.
        assertEquals(8, reopened.languageList.size)
    }
}

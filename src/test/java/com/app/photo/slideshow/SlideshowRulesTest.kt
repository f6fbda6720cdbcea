/*
 * Covers edge rules of the slideshow flow under Robolectric. A draft deleted from the Slides page
 * must be gone from both the list and MMKV. The make-slideshow button must open the picker again
 * once a little over a second has passed. The picker must refuse to start with a single photo.
 * Drafts are seeded by writing a SlidesData as Gson JSON straight into MMKV, skipping the editor.
 */
package com.app.photo.slideshow

import android.content.Intent
import android.os.Looper
import android.view.View
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.models.ImageSlideData
import com.app.photo.models.SlidesData
import com.app.photo.slideshow.SlideFixtures.host
import com.app.photo.slideshow.SlideScreens.nextStarted
import com.app.photo.slideshow.SlideFixtures.photos
import com.app.photo.slideshow.SlideScreens.row
import com.app.photo.slideshow.SlideFixtures.waitFor
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.ui.pick_media.MediaListFragment
import com.app.photo.slideshow.ui.pick_media.PickMediaActivity
import com.app.photo.slideshow.utils.Utils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Rules the slideshow jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class SlideshowRulesTest {

    /**
     * Opens MainActivity on page 3 and waits until its SlideHomeFragment is resumed before
     * returning it.
     */
    private fun slidesTab(): SlideHomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("selectPage", 3)).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is SlideHomeFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<SlideHomeFragment>().first()
    }

    @Test
    fun deletedDraftStaysDeleted() {
        val files = photos(host(), 2).map { it.absolutePath }
        // The third argument is files[1] for both slides, since minOf(i + 1, 1) is 1 for both i =
        // 0 and i = 1.
        val slides = ArrayList(files.mapIndexed { i, p -> ImageSlideData(i + 1L, p, files[minOf(i + 1, 1)], Utils.TransitionType.NONE) })
        val draft = SlidesData(55L, slides, "Slideshow_9", 0, 6000, files[0], ArrayList(files), MusicReturnData(), ArrayList(), 0)
        // The key ends in the draft's id 55, and the same key is checked empty after the delete.
        MMKV.defaultMMKV().encode("mmkv_2bbaf87315c30763_55", Gson().toJson(draft))
        val home = slidesTab()
        assertTrue(waitFor { home.binding.mySlidesView.adapter!!.itemCount == 1 })
        // Opens the row menu, then picks the delete entry, then the OK of the confirm dialog, each
        // taken from the latest dialog.
        row(home.binding.mySlidesView, 0).findViewById<View>(R.id.icOpenMenu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.SlideshowDialogDeleteSlide).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_dialog_ok).performClick()
        assertEquals(0, home.binding.mySlidesView.adapter!!.itemCount)
        assertNull(MMKV.defaultMMKV().decodeString("mmkv_2bbaf87315c30763_55"))
    }

    @Test
    fun makeSlideshowWorksAgainAfterTheGuardSecond() {
        photos(host(), 2)
        val home = slidesTab()
        home.binding.bgButtonSlideShow.performClick()
        assertNotNull(nextStarted(home.requireActivity()))
        // Advancing the main looper 1100 ms lets the button's wait run out. nextStarted already
        // consumed the first intent, so the second check sees a new start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        home.binding.bgButtonSlideShow.performClick()
        assertNotNull(nextStarted(home.requireActivity()))
    }

    @Test
    fun oneCannotStartWithFewerThanTwoPhotos() {
        photos(host(), 2)
        val pick = Robolectric.buildActivity(PickMediaActivity::class.java).setup().get()
        val grid = (pick.supportFragmentManager.fragments.first { it is MediaListFragment } as MediaListFragment).binding.allMediaListView
        // Two photos show as three grid items, and only the one at position 1 is picked.
        assertTrue(waitFor { grid.adapter!!.itemCount == 3 })
        row(grid, 1).performClick()
        pick.pickMediaBinding.startButton.performClick()
        // The refusal is a toast, and no activity is started.
        assertEquals(pick.getString(com.app.base.R.string.select_at_least_2_image), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(pick).nextStartedActivity)
    }
}

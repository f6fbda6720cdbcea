/*
 * Drives the slideshow maker end to end through its screens under Robolectric: the Slides page of
 * MainActivity, the photo picker, the editor with its tool rows, the music chooser and the draft
 * list. Each test makes photos on the host first, then builds each next screen from the intent the
 * previous screen started. Rows are clicked through SlideScreens.row so they are laid out first.
 * Timing results are read from the editor's mImageSlideDataContainer, whose default is 3000 ms per
 * photo, as the 9000 ms for three shows.
 */
package com.app.photo.slideshow

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.slideshow.SlideFixtures.host
import com.app.photo.slideshow.SlideFixtures.music
import com.app.photo.slideshow.SlideScreens.nextStarted
import com.app.photo.slideshow.SlideScreens.openEditor
import com.app.photo.slideshow.SlideFixtures.photos
import com.app.photo.slideshow.SlideScreens.row
import com.app.photo.slideshow.SlideFixtures.waitFor
import com.app.photo.slideshow.custom_view.EditTextSticker
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.ui.pick_media.MediaListFragment
import com.app.photo.slideshow.ui.pick_media.PickMediaActivity
import com.app.photo.slideshow.ui.select_music.SelectMusicActivity
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.app.photo.slideshow.utils.Utils
import host.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The slideshow maker's jobs, from the Slides tab on, on photos made for the run. */
@RunWith(RobolectricTestRunner::class)
class SlideshowJobsTest {

    /**
     * selectPage 3 opens MainActivity on its Slides page, and setup() carries the activity through
     * create, start and resume.
     */
    private fun slidesTab() = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("selectPage", 3)).setup()

    private fun home(main: MainActivity): SlideHomeFragment {
        // The page's fragment is attached later, so the lookup waits for a resumed
        // SlideHomeFragment before taking it.
        waitFor { main.supportFragmentManager.fragments.any { it is SlideHomeFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<SlideHomeFragment>().first()
    }

    /**
     * Opens an editor tool by clicking its row in rvEdit. These tests use index 1 for music, 2 for
     * text and 3 for filters.
     */
    private fun tool(editor: ImageSlideShowActivity, index: Int) = row(editor.baseEditBinding.rvEdit, index).performClick()

    private fun latestDialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun slidesTabMakeSlideshowPicksThreePhotosAndOpensEditor() {
        val files = photos(host(), 3)
        val main = slidesTab().get()
        home(main).binding.bgButtonSlideShow.performClick()
        val pick = Robolectric.buildActivity(PickMediaActivity::class.java, nextStarted(main)).setup().get()
        val grid = (pick.supportFragmentManager.fragments.first { it is MediaListFragment } as MediaListFragment).binding.allMediaListView
        // Three photos give four grid items, and the loop below picks positions 1 to 3 only.
        assertTrue(waitFor { grid.adapter!!.itemCount == 4 })
        for (position in 1..3) {
            row(grid, position).performClick()
            // Clicks are spaced 310 ms apart, and the check below expects every one of the three
            // to have been taken.
            Thread.sleep(310)
        }
        assertEquals(3, pick.mediaPickedAdapter.itemCount)
        pick.pickMediaBinding.startButton.performClick()
        val intent = nextStarted(pick)!!
        // The picked list keeps the click order, which matches the order photos() made the files.
        assertEquals(files.map { it.absolutePath }, intent.getStringArrayListExtra(ImageSlideShowActivity.IMAGE_PICKED_LIST_KEY))
        assertNotEquals(0L, intent.getLongExtra("list-photo-slideId", 0L))
        val editor = Robolectric.buildActivity(ImageSlideShowActivity::class.java, intent).setup().get()
        assertTrue(waitFor { editor.isPlaying })
        // Three photos at 3000 ms each.
        assertEquals(9000, editor.mImageSlideDataContainer.maxDurationMs)
        editor.pausePlayback()
    }

    @Test
    fun transitionAndDurationOfAPhotoChange() {
        val editor = openEditor(photos(host(), 3)).get()
        // Clicking the second photo makes it the target of the transition and duration controls.
        row(editor.baseEditBinding.imageSourceList, 1).performClick()
        val list = editor.transitionBinding.rvTransition
        row(list, 5).performClick()
        val chosen = editor.transitionAdapter.mItemList[5].gsTransition
        assertEquals(Utils.getTransitionTypeByName(chosen.drawableName), editor.mImageSlideDataContainer.slideList[1].transitionType)
        // The bar is marked pressed before progress is set, and the assertions expect the editor
        // to act on the change. Five seconds gives a 4500 ms transition play time and 3000 + 5000
        // + 3000 = 11000 ms in all.
        editor.transitionBinding.sbDuration.apply { isPressed = true; progress = 5 }
        assertEquals(4500, editor.mImageSlideDataContainer.slideList[1].transitionPlaytime)
        assertEquals(11000, editor.mImageSlideDataContainer.maxDurationMs)
    }

    @Test
    fun musicIsPickedTrimmedAndApplied() {
        val editor = openEditor(photos(host(), 2)).get()
        val track = music()
        // ffmpeg's lavfi sine source writes a 20 s tone into Music on external storage.
        // MediaStoreProvider is told of the folder, so the chooser lists the tone after the
        // bundled track.
        val mine = File(Environment.getExternalStorageDirectory(), "Music/walk.mp3").apply { parentFile!!.mkdirs() } // put on the phone
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=d=20", mine.path).start().waitFor()
        MediaStoreProvider.addFolder(mine.parentFile!!)
        shadowOf(SlideFixtures.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        tool(editor, 1)
        // The music panel is added on demand, and waiting for it to gain a parent keeps the label
        // click from landing on a detached view.
        waitFor { editor.musicToolsBinding.root.parent != null }
        editor.musicToolsBinding.soundNameLabel.performClick()
        val request = nextStarted(editor)!!
        val select = Robolectric.buildActivity(SelectMusicActivity::class.java, request).setup().get()
        val list = select.selectMusicBinding.musicListView
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals(listOf(track.path, mine.path), select.mMusicListAdapter.mItemList.map { it.getAudioFilePath() })
        // Clicking the info area opens row 0's trim slider.
        row(list, 0).findViewById<View>(R.id.musicInfoArea).performClick()
        val slider = row(list, 0).findViewById<View>(R.id.audioControllerEdit)
        waitFor { slider.width > 0 }
        val t = SystemClock.uptimeMillis()
        // A press at the left edge and a release a quarter of the width along, with no moves
        // between, shifts the start of the chosen range off zero.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 5f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, slider.width / 4f, 5f, 0))
        val item = select.mMusicListAdapter.mCurrentItem!!
        assertTrue(item.startOffset > 0)
        row(list, 0).findViewById<View>(R.id.buttonUseMusic).performClick()
        assertTrue(waitFor { select.isFinishing })
        val result = shadowOf(select).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        // The result comes wrapped in a Bundle under the bundle extra. The trimmed output's length
        // must match the reported length within 0.3 s.
        val music = result.getBundleExtra("bundle")!!.getSerializable("SelectMusicActivity.MUSIC_RETURN_DATA_KEY") as MusicReturnData
        assertEquals(track.absolutePath, music.audioFilePath)
        assertEquals(music.length / 1000.0, SlideFixtures.durationMs(music.outFilePath) / 1000.0, 0.3)
        // Hands the chooser's result to the editor as the reply to its own request, after which
        // the label should name the chosen track.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result)
        assertEquals("bright_steps", editor.musicToolsBinding.soundNameLabel.text.toString())
    }

    @Test
    fun textIsAddedOnThePreview() {
        val editor = openEditor(photos(host(), 2)).get()
        tool(editor, 2)
        editor.textBinding.tvAddText.performClick()
        // The back press closes the text entry and puts the sticker on the preview.
        editor.addTextLayout!!.textInput.setText("Hello")
        editor.onBackPressed()
        val sticker = (0 until editor.baseEditBinding.stickerContainer.childCount)
            .map { editor.baseEditBinding.stickerContainer.getChildAt(it) }.filterIsInstance<EditTextSticker>().single()
        assertEquals("Hello", sticker.mainText)
        val text = editor.mImageSlideDataContainer.mySlides.textStickerAddedDataModelList.single()
        assertEquals(sticker.id, text.viewId)
        // With two photos the slideshow lasts 6000 ms, and a new text is expected to run to that
        // end.
        assertEquals(6000, text.endTimeMilSec)
    }

    @Test
    fun filterIsAppliedToThePlayingPhoto() {
        val editor = openEditor(photos(host(), 2)).get()
        tool(editor, 3)
        // Looks up WARM's position in the program's own filter list rather than fixing an index.
        val warm = Utils.lookupDataList.indexOfFirst { it.lookupType == Utils.LookupType.WARM }
        row(editor.filterBinding.lookupListView, warm).performClick()
        // Playback is paused at the start, so the filter lands on slide 0.
        assertEquals(Utils.LookupType.WARM, editor.mImageSlideDataContainer.slideList[0].lookupType)
    }

    @Test
    fun playAndSeekMoveTheTime() {
        val editor = openEditor(photos(host(), 3)).get()
        // A tap on the preview toggles playback. The first tap starts it, and the second, 300 ms
        // later, stops it with at least 300 ms played.
        editor.imageGLView.performClick()
        assertTrue(editor.isPlaying)
        Thread.sleep(300)
        editor.imageGLView.performClick()
        assertTrue(editor.videoTimeMs >= 300)
        val bar = findSeekBar(editor.baseEditBinding.videoControllerView)
        waitFor { bar.width > 0 }
        val t = SystemClock.uptimeMillis()
        // Midpoint of the track between the paddings. With 9000 ms in all, the seek should land
        // near 4500 ms, within 50.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 0.5f
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5f, 0))
        assertEquals(4500.0, editor.videoTimeMs.toDouble(), 50.0)
        // The editor's tracked seek position catches up with the shown time afterwards, hence the
        // wait.
        assertTrue(waitFor { editor.currentSeekPosition == editor.videoTimeMs })
    }

    /**
     * Depth-first search. A leaf that is not a SeekBar fails the ViewGroup cast, and a group with
     * none fails firstNotNullOf. runCatching turns both into null so the search goes on, and only
     * the top call throws when no SeekBar exists.
     */
    private fun findSeekBar(view: View): SeekBar =
        view as? SeekBar ?: (0 until (view as android.view.ViewGroup).childCount).firstNotNullOf {
            runCatching { findSeekBar(view.getChildAt(it)) }.getOrNull()
        }

    @Test
    fun draftIsSavedListedAndReopensWithItsChoices() {
        val files = photos(host(), 2)
        // A fixed id lets the reopened draft be matched by id.
        val editor = openEditor(files, id = 4242L).get()
        row(editor.baseEditBinding.imageSourceList, 0).performClick()
        // Four seconds on slide 0 is stored as a 3500 ms transition play time, which the reopened
        // editor must restore.
        editor.transitionBinding.sbDuration.apply { isPressed = true; progress = 4 }
        editor.onBackPressed()
        // Confirming the dialog raised by back saves the draft and closes the editor.
        latestDialogView(R.id.bt_dialog_ok).performClick()
        assertTrue(editor.isFinishing)
        val home = home(slidesTab().get())
        val drafts = home.binding.mySlidesView
        assertTrue(waitFor { drafts.adapter!!.itemCount == 1 })
        row(drafts, 0).performClick()
        // Opening the draft starts the editor with the saved id and the original photo order.
        val intent = nextStarted(home.requireActivity())!!
        assertEquals(4242L, intent.getLongExtra("list-photo-slideId", 0L))
        val reopened = Robolectric.buildActivity(ImageSlideShowActivity::class.java, intent).setup().get()
        assertTrue(waitFor { reopened.isPlaying })
        reopened.pausePlayback()
        assertEquals(3500, reopened.mImageSlideDataContainer.slideList[0].transitionPlaytime)
        assertEquals(files.map { it.absolutePath }, reopened.imagePaths)
    }
}

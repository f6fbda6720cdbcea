/*
 * Robolectric tests of the slideshow's export path and of the My Studio list, using SlideFixtures
 * for real photos, music, the media provider and ffprobe. An export goes from the editor's header
 * button through the quality dialog to ProcessVideoActivity. That screen encodes the video and
 * starts the share screen with the file's path. Checks are made on the produced file itself: its
 * folder, frame size, length and audio stream. Running these tests needs ffmpeg and ffprobe on the
 * PATH.
 */
package com.app.photo.slideshow

import android.content.Intent
import android.view.View
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.slideshow.SlideFixtures.host
import com.app.photo.slideshow.SlideFixtures.music
import com.app.photo.slideshow.SlideScreens.nextStarted
import com.app.photo.slideshow.SlideScreens.openEditor
import com.app.photo.slideshow.SlideFixtures.photos
import com.app.photo.slideshow.SlideFixtures.probe
import com.app.photo.slideshow.SlideScreens.row
import com.app.photo.slideshow.SlideFixtures.waitFor
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.ui.SlideHomeFragment
import com.app.photo.slideshow.ui.my_video.MyVideoActivity
import com.app.photo.slideshow.ui.process_video.ProcessVideoActivity
import com.app.photo.slideshow.ui.share_video.ShareVideoActivity
import com.app.photo.slideshow.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Export, share and My Studio. */
@RunWith(RobolectricTestRunner::class)
class ExportJobsTest {

    /**
     * Looks the view up in the dialog shown most recently, so the dialog must already be open.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun exportAt480MakesAnMp4InMyStudioAndOpensTheShareScreen() {
        val editor = openEditor(photos(host(), 2)).get()
        val track = music()
        editor.applyMusicData(MusicReturnData(track.absolutePath, track.absolutePath, 0, 12000))
        // The third row of the edit tools, followed by the text panel's add button.
        row(editor.baseEditBinding.rvEdit, 2).performClick()
        editor.textBinding.tvAddText.performClick()
        editor.addTextLayout!!.textInput.setText("Hi")
        editor.onBackPressed()

        editor.binding.headerView.rightButton.performClick()
        dialogView(R.id.standardDefinition).performClick()
        dialogView(R.id.slideOkButton).performClick()
        // The processing screen is built from the intent the editor started.
        val process = Robolectric.buildActivity(ProcessVideoActivity::class.java, nextStarted(editor)).setup().get()
        var share: Intent? = null
        // Encoding runs in the background, so the test polls up to 90 seconds and keeps the first
        // intent the processing screen starts.
        assertTrue(waitFor(90000) { shadowOf(process).nextStartedActivity?.also { share = it } != null })

        val video = File(share!!.getStringExtra("video_path")!!)
        assertEquals(File(Utils.getMyStuioFolderPath()), video.parentFile)
        // The new video is the only file in the My Studio folder.
        assertEquals(listOf(video), File(Utils.getMyStuioFolderPath()).listFiles()!!.toList())
        // probe joins ffprobe's output lines with "x", so width and height read as "480x480".
        assertEquals("480x480", probe(video.path, "stream=width,height"))
        assertEquals(6.0, SlideFixtures.durationMs(video.path) / 1000.0, 0.3)
        // Probes the first audio stream, which comes from the added music.
        assertEquals("audio", probe(video.path, "stream=codec_type", "a:0"))
        val shareScreen = Robolectric.buildActivity(ShareVideoActivity::class.java, share).setup().get()
        assertEquals(video.path, shareScreen.videoPath)
    }

    @Test
    fun exportWithoutQualityAsksForOne() {
        val editor = openEditor(photos(host(), 2)).get()
        editor.binding.headerView.rightButton.performClick()
        // OK is pressed without picking a quality first.
        dialogView(R.id.slideOkButton).performClick()
        assertEquals(
            editor.getString(com.app.base.R.string.please_choose_video_quality), ShadowToast.getTextOfLatestToast()
        )
        // No activity starts when no quality is chosen.
        assertNull(shadowOf(editor).nextStartedActivity)
    }

    @Test
    fun myStudioListsTheVideoAndDeletesIt() {
        host()
        // The video is written straight into the My Studio folder, without going through an
        // export.
        val video = File(Utils.getMyStuioFolderPath(), "Slideshow_1_20260101_000000.mp4")
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=blue:s=480x480:d=2", "-pix_fmt", "yuv420p", video.path)
            .start().waitFor()
        // Registers the clip's length so the app can read its duration.
        SlideFixtures.register(video)

        // The "selectPage" extra 3 opens the page holding SlideHomeFragment with its studio list.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("selectPage", 3)).setup().get()
        assertTrue(waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<SlideHomeFragment>().firstOrNull()
                ?.binding?.myStudioListView?.adapter?.itemCount == 1
        })

        val studio = Robolectric.buildActivity(MyVideoActivity::class.java).setup().get()
        val grid = studio.myVideoBinding.allMyStudioListView
        // The full list shows two entries for the one video, and the video is at position 1.
        assertTrue(waitFor { grid.adapter!!.itemCount == 2 })
        row(grid, 1).performLongClick()
        row(grid, 1).performClick()
        assertEquals(1, studio.mAllMyStudioAdapter.getNumberItemSelected())
        studio.binding.headerView.rightButton.performClick()
        dialogView(R.id.bt_dialog_ok).performClick()
        // Both the file and the list entry must be gone.
        assertTrue(waitFor { !video.exists() && grid.adapter!!.itemCount == 0 })
        assertFalse(video.exists())
    }
}

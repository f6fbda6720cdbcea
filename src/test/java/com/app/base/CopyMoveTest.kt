/*
 * Builds real source and destination folders in a temporary directory with clashing names, then
 * runs copies and moves through the activity helper or `CopyMoveTask` directly. Each conflict is
 * answered ahead of time in a map keyed by destination path. Robolectric's paused AsyncTask runs
 * on an inline executor and the main looper is idled, so every result is ready before the
 * assertions.
 */
package com.app.base

import android.os.Looper
import androidx.core.util.Pair
import com.app.base.asynctasks.CopyMoveListener
import com.app.base.asynctasks.CopyMoveTask
import com.app.base.extensions.baseConfig
import com.app.base.models.FileDirItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.Executor

/** Copy and move of real files through BaseSimpleActivity.copyMoveFilesTo1 and CopyMoveTask, with name conflicts. */
@RunWith(RobolectricTestRunner::class)
class CopyMoveTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var activity: BaseHostActivity
    private lateinit var src: File
    private lateinit var dst: File

    @Before
    fun setUp() {
        // Runs the task body inline on the calling thread. `tearDown` resets this so it does not
        // carry over into other tests.
        ShadowPausedAsyncTask.overrideExecutor(Executor { it.run() })
        activity = Robolectric.buildActivity(BaseHostActivity::class.java).setup().get()
        src = tmp.newFolder("src")
        dst = tmp.newFolder("dst")
        // a.jpg and b.jpg exist on both sides with different text, so each copy creates a
        // conflict. dir/c.jpg exists only in the source.
        File(src, "a.jpg").writeText("new a")
        File(src, "b.jpg").writeText("new b")
        File(src, "dir").mkdir()
        File(src, "dir/c.jpg").writeText("new c")
        File(dst, "a.jpg").writeText("old a")
        File(dst, "b.jpg").writeText("old b")
    }

    @After
    fun tearDown() = ShadowPausedAsyncTask.reset()

    private fun item(name: String) = File(src, name).let { FileDirItem(it.path, it.name, it.isDirectory) }

    private fun text(dir: File, name: String) = File(dir, name).readText()

    @Test
    fun copyOverwritesOrSkipsAsAnsweredAndKeepsDates() {
        activity.baseConfig.keepLastModified = true
        File(src, "a.jpg").setLastModified(1_000_000_000_000L)
        var done: String? = null
        // Answers keyed by destination path: true overwrites a.jpg and false skips b.jpg.
        val answers = linkedMapOf<String?, Boolean?>(File(dst, "a.jpg").path to true, File(dst, "b.jpg").path to false)
        // The fourth argument is true here and false in the move test, which is what separates a
        // copy from a move.
        activity.copyMoveFilesTo1(arrayListOf(item("a.jpg"), item("b.jpg"), item("dir")), src.path, dst.path, true, false, true, answers) { done = it }
        // Idling the main looper delivers the task's completion to the callback.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("new a", text(dst, "a.jpg"))
        // With `keepLastModified` on, the copy takes the source's modification time.
        assertEquals(1_000_000_000_000L, File(dst, "a.jpg").lastModified())
        assertEquals("old b", text(dst, "b.jpg"))
        assertEquals("new c", text(dst, "dir/c.jpg"))
        assertTrue(File(src, "a.jpg").exists())
        assertEquals(dst.path, done)
        // Skipping b.jpg makes the result partial, which the toast reports.
        assertEquals(activity.getString(R.string.copy_move_partial), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun moveRemovesOnlyMovedSources() {
        var done: String? = null
        // The map is empty, so the a.jpg conflict has no answer. The checks below show a.jpg left
        // on both sides untouched, while dir is moved and its source removed.
        activity.copyMoveFilesTo1(arrayListOf(item("a.jpg"), item("dir")), src.path, dst.path, false, false, true, LinkedHashMap()) { done = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("old a", text(dst, "a.jpg"))
        assertTrue(File(src, "a.jpg").exists())
        assertEquals("new c", text(dst, "dir/c.jpg"))
        assertFalse(File(src, "dir").exists())
        assertEquals(dst.path, done)
    }

    @Test
    fun sameFolderIsRefused() {
        var done: String? = null
        // Source and destination are the same, so the call is refused before any work starts. The
        // callback never fires, so no idle is needed.
        activity.copyMoveFilesTo1(arrayListOf(item("a.jpg")), src.path, src.path, true, false, true, LinkedHashMap()) { done = it }
        assertEquals(null, done)
        assertEquals(activity.getString(R.string.source_and_destination_same), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun keepBothRenamesAndMergeAddsMissingChildren() {
        File(dst, "dir").mkdir()
        File(dst, "dir/old.jpg").writeText("old")
        var copiedAll: Boolean? = null
        val listener = object : CopyMoveListener {
            override fun copySucceeded(copyOnly: Boolean, copiedAll1: Boolean, destinationPath: String, wasCopyingOneFileOnly: Boolean) {
                copiedAll = copiedAll1
            }

            override fun copyFailed() {}
        }
        // Keep-both writes the new copy under a numbered name, a (1).jpg. Merge copies into the
        // existing folder and keeps the file already there.
        val answers = linkedMapOf(File(dst, "a.jpg").path to CopyMoveTask.CONFLICT_KEEP_BOTH, File(dst, "dir").path to CopyMoveTask.CONFLICT_MERGE)
        // Calls the task directly with a Pair of the items and the destination folder, bypassing
        // the activity helper.
        CopyMoveTask(activity, true, false, answers, listener, false).execute(Pair(arrayListOf(item("a.jpg"), item("dir")), dst.path))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("old a", text(dst, "a.jpg"))
        assertEquals("new a", text(dst, "a (1).jpg"))
        assertEquals("old", text(dst, "dir/old.jpg"))
        assertEquals("new c", text(dst, "dir/c.jpg"))
        // Nothing was skipped, so the listener reports that all items were copied.
        assertEquals(true, copiedAll)
    }
}

/*
 * Drives the photo editor from the viewer's Edit button, so the editor is built from the intent
 * the viewer actually sends. tapRow and addText press tool rows and the text dialog, idling the
 * main looper after each tap. addedViews counts the editor view's children, so each test compares
 * against a count taken before its own edits.
 */
package com.app.photo.viewer

import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.photo.R
import com.app.photo.photoedit.PhotoEditActivity
import com.app.photo.photoedit.TextEditorDialogFragment
import com.app.photo.viewer.ViewerFixtures.folder
import com.app.photo.viewer.ViewerFixtures.jpeg
import com.app.photo.viewer.ViewerFixtures.openFromHome
import com.app.photo.viewer.ViewerFixtures.waitFor
import ja.burhanrashid52.photoeditor.PhotoFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import host.MediaStoreProvider
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The photo editor from the viewer's Edit: filter, text, undo and save to a new image the gallery lists. */
@RunWith(RobolectricTestRunner::class)
class PhotoEditorJobsTest {

    /** Opens a photo in the viewer, presses Edit and starts the editor it asks for. */
    private fun editorFromViewer(): PhotoEditActivity {
        val photo = jpeg(folder("Edit"), "e.jpg", 80, 60)
        val viewer = openFromHome(photo).get()
        viewer.binding.bottomActions.bottomEdit.performClick()
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow; it must name the editor and carry the photo's path.
        val intent = shadowOf(viewer).nextStartedActivity
        assertEquals(PhotoEditActivity::class.java.name, intent.component!!.className)
        assertEquals(photo.path, intent.getStringExtra("path"))
        return Robolectric.buildActivity(PhotoEditActivity::class.java, intent).setup().get()
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        // Robolectric lays nothing out by itself, so the list is measured and laid out by hand;
        // without this, findViewHolderForAdapterPosition finds no holder for the scrolled row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 400)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun addText(editor: PhotoEditActivity, text: String) {
        tapRow(editor.binding.rvConstraintTools, 1)
        // Tool row 1 opens the text dialog, found by its tag; the looper idle in tapRow lets the
        // dialog's fragment transaction commit first.
        val dialog = editor.supportFragmentManager.findFragmentByTag(TextEditorDialogFragment.TAG) as TextEditorDialogFragment
        dialog.requireView().findViewById<EditText>(R.id.add_text_edit_text).setText(text)
        dialog.requireView().findViewById<View>(R.id.add_text_done_tv).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The count includes children present before any edit, so tests compare differences rather
     * than absolute values.
     */
    private fun addedViews(editor: PhotoEditActivity) = editor.binding.photoEditorView.childCount

    @Test
    fun filterAndTextAreApplied() {
        val editor = editorFromViewer()
        // Tool row 3 shows the filter list. The test takes filter rows to follow
        // PhotoFilter.values() order, so the sepia index is the row to tap.
        tapRow(editor.binding.rvConstraintTools, 3)
        assertEquals(View.VISIBLE, editor.binding.rvFilterView.visibility)
        val sepia = PhotoFilter.values().indexOf(PhotoFilter.SEPIA)
        tapRow(editor.binding.rvFilterView, sepia)
        // The filter is drawn by a GLSurfaceView among the editor view's children, which must have
        // become visible.
        val filterView = (0 until editor.binding.photoEditorView.childCount)
            .map { editor.binding.photoEditorView.getChildAt(it) }
            .first { it is android.opengl.GLSurfaceView }
        assertEquals(View.VISIBLE, filterView.visibility)

        val before = addedViews(editor)
        addText(editor, "Hello")
        assertEquals(before + 1, addedViews(editor))
    }

    @Test
    fun undoRemovesTheLastChange() {
        val editor = editorFromViewer()
        val before = addedViews(editor)
        addText(editor, "One")
        addText(editor, "Two")
        editor.binding.imgUndo.performClick()
        // Two texts add two views; one undo removes only the latest, leaving before + 1.
        assertEquals(before + 1, addedViews(editor))
    }

    @Test
    fun saveWritesANewImageAndReturns() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val editor = editorFromViewer()
        addText(editor, "Saved")
        editor.binding.imgSave.performClick()
        // waitFor idles the looper and sleeps between checks until the editor finishes.
        assertTrue(waitFor { editor.isFinishing })
        val saved = shadowOf(editor).resultIntent.getStringExtra("path")!!
        assertTrue(File(saved).length() > 0)
        assertTrue(saved.endsWith(".png"))
        // The saved path must appear in MediaStore's DATA column, showing that the editor
        // registered the new .png with the provider set up above.
        val listed = editor.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA), null, null, null
        )!!.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertTrue(saved in listed)
    }
}

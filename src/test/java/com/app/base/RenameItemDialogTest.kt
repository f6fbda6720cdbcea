/*
 * Opens the rename sheet for a real temporary file, types a name and presses OK. The toast and the
 * path handed to the callback show whether the name was refused or the file was renamed.
 */
package com.app.base

import android.widget.EditText
import com.app.base.dialogs.RenameItemDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The rename sheet: empty, invalid and taken names are refused with a toast; a free name renames the file. */
@RunWith(RobolectricTestRunner::class)
class RenameItemDialogTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var activity: BaseHostActivity
    private lateinit var file: File

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(BaseHostActivity::class.java).setup().get()
        file = tmp.newFile("a.jpg").apply { writeText("a") }
        // An empty b.jpg beside a.jpg makes "b.jpg" a name that is already taken.
        tmp.newFile("b.jpg")
    }

    /** Opens the sheet for a.jpg, types [name], presses OK; returns the path the dialog reported. */
    private fun rename(name: String): String? {
        var renamedTo: String? = null
        // Building the dialog shows it, so the sheet is then fetched as the latest dialog.
        RenameItemDialog(activity, file.path) { renamedTo = it }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.renameDialogEditName).setText(name)
        sheet.findViewById<android.view.View>(R.id.renameDialogOk).performClick()
        // Idling the main looper lets any work posted by OK finish before the result is read.
        ShadowLooper.idleMainLooper()
        return renamedTo
    }

    @Test
    fun badNamesAreRefused() {
        // Keeping the current name a.jpg also counts as taken, because the target file exists.
        mapOf("" to R.string.empty_name, "x/y.jpg" to R.string.invalid_name, "b.jpg" to R.string.name_taken, "a.jpg" to R.string.name_taken)
            .forEach { (name, message) ->
                assertNull(rename(name))
                assertEquals(name, activity.getString(message), ShadowToast.getTextOfLatestToast())
            }
        // After every refusal the original file is still in place.
        assertTrue(file.exists())
    }

    @Test
    fun freeNameRenamesTheFile() {
        val newPath = File(tmp.root, "c.jpg").path
        // The reported path is the old parent folder joined with the new name. The content moves
        // with the file.
        assertEquals(newPath, rename("c.jpg"))
        assertFalse(file.exists())
        assertEquals("a", File(newPath).readText())
    }
}

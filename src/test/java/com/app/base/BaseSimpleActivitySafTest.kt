/*
 * Runs `handleSAFDialogSdk30` on a host activity under Robolectric. It walks one path from the
 * prompt dialog, through the folder picker, to the grant. The final call shows that the grant is
 * kept for later paths on the same volume.
 */
package com.app.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.DocumentsContract
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Folder access on Android 11+: app folders pass, a removable volume asks once, the grant is kept. */
@RunWith(RobolectricTestRunner::class)
class BaseSimpleActivitySafTest {
    @Test
    fun folderAccessIsAskedOnceForARemovableVolume() {
        val activity = Robolectric.buildActivity(BaseHostActivity::class.java).setup().get()
        val results = ArrayList<Boolean>()
        // A path outside any removable volume needs no prompt, so the call returns false.
        assertEquals(false, activity.handleSAFDialogSdk30("/tmp/x") { results.add(it) })
        // A path on volume 1234-5678 shows the prompt and returns true.
        assertEquals(true, activity.handleSAFDialogSdk30("/storage/1234-5678/DCIM/a.jpg") { results.add(it) })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Clicking the positive button, then idling the looper, lets the activity start the system
        // tree picker for a result.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.action)
        // Builds a tree URI for the root of the same volume, which is sent back as the picker's
        // result.
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "1234-5678:")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(tree))
        // Two true results have been recorded by the time the granted tree comes back.
        assertEquals(listOf(true, true), results)
        // Another file on the already granted volume returns false, so no prompt is shown again.
        assertEquals(false, activity.handleSAFDialogSdk30("/storage/1234-5678/DCIM/b.jpg") { results.add(it) })
    }
}

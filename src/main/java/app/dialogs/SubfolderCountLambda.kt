/*
 * Copies each directory's mediaCnt into subfoldersMediaCount, then posts the list with action 5 to
 * the UI thread. An empty list is ignored, so nothing is posted.
 */
package app.dialogs

import app.runnables.ActionArgRunnable

import com.app.photo.dialogs.PickDirectoryDialog
import com.app.photo.models.Directory

import java.util.ArrayList

class SubfolderCountLambda(val dialog: PickDirectoryDialog) : Function1<ArrayList<Directory>, Unit> {

    override fun invoke(it: ArrayList<Directory>) {
        if (!it.isEmpty()) {
            for (directory in it) {
                directory.subfoldersMediaCount = directory.mediaCnt
            }
            dialog.activity.runOnUiThread(ActionArgRunnable(dialog, it, 5))
        }
    }
}

package app.runnables

import com.app.photo.dialogs.PickDirectoryDialog
import com.app.photo.models.Directory

/**
 * Runs one posted step on the UI thread with its argument; [kind] picks the step. Kind 5 hands
 * the loaded folder list to the folder picker.
 */
class ActionArgRunnable(private val target: Any, private val arg: Any, private val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            else -> (target as PickDirectoryDialog).getDirectories(arg as ArrayList<Directory>)
        }
    }
}

/*
 * Handles the boolean result of a delete confirmation: when it is true, clears the adapter's
 * temporary skip-confirmation flag and deletes the captured path.
 */
package app.photo.clicks

import com.app.photo.adapters.MediaAdapter
import kotlin.jvm.internal.Lambda

class DeleteFilesConfirmLambda(
    val adapter: MediaAdapter,
    val path: String
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val checkDialogState = p1 as Boolean

        if (checkDialogState) {
            with(adapter) { config.tempSkipDeleteConfirmation = false; deleteFiles(path) }
        }

    }
}

/*
 * Runnable that loads a vault item's thumbnail into its list cell, but only if file.oldPath is
 * still in the adapter's loadedPaths.
 */
package safebox

import com.app.photo.extensions.loadImage
import com.app.photo.safebox.EncryptionFile
import com.app.photo.safebox.EncryptionSelectAdapter
import com.app.photo.safebox.EncryptionSelectBinding
import com.bumptech.glide.signature.ObjectKey
import kotlin.jvm.internal.Ref

class LoadEncryptedImageTask(private val adapter: EncryptionSelectAdapter, private val file: EncryptionFile, private val path: Ref.ObjectRef<String>, private val binding: EncryptionSelectBinding): Runnable {
    override fun run() {
        // The check runs when the task runs, not when it is posted, so a cell whose path has since
        // left loadedPaths is skipped.
        if (adapter.loadedPaths.contains(file.oldPath)) {
            // path is a Ref, so the value read is whatever it holds at run time. The image view is
            // forced non-null with !!.
            adapter.activity.loadImage(file.type, path.element, binding.listSelectPicImage!!,
                    adapter.horizontalScrolling, adapter.animateGifs, adapter.cropThumbnails, 1, ObjectKey(""), adapter.imagePaths)
        }
    }
}

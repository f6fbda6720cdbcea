/*
 * Runnable with untyped fields that picks one of three jobs by taskType: 0 reports a paste result
 * to the activity's copyMoveListener, 1 purges media whose files no longer exist from the
 * databases, and any other value reloads an encrypted item's thumbnail. Each branch casts the four
 * fields to the types it expects, so the constructor arguments must match taskType or run throws
 * ClassCastException.
 */
package app.listeners

import android.content.Context
import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.extensions.getRecycleBinPath
import com.app.photo.extensions.deleteDBPath
import com.app.photo.extensions.favoritesDB
import com.app.photo.extensions.loadImage
import com.app.photo.extensions.mediaDB
import com.app.photo.models.Medium
import com.app.photo.safebox.EncryptionAdapter
import com.app.photo.safebox.EncryptionBinding
import com.app.photo.safebox.EncryptionFile
import com.bumptech.glide.signature.ObjectKey
import java.io.Serializable
import kotlin.jvm.internal.Ref

class TaskRunnable : Runnable {
    private val taskType: Int
    private val list: Any
    private val owner: Any
    private val ref: Any
    private val destination: Any

    /**
     * General constructor; the caller supplies taskType and must order the arguments to match that
     * branch's casts.
     */
    constructor(
        list: Any,
        owner: Any,
        ref: Serializable,
        destination: Any,
        taskType: Int
    ) {
        this.taskType = taskType
        this.list = list
        this.owner = owner
        this.ref = ref
        this.destination = destination
    }

    /**
     * Shortcut for the cleanup job: taskType is fixed to 1, owner holds the media to check and
     * list collects what gets deleted.
     */
    constructor(
        owner: Ref.ObjectRef<*>,
        list: ArrayList<*>,
        ref: Context,
        destination: String
    ) {
        this.taskType = 1
        this.owner = owner
        this.list = list
        this.ref = ref
        this.destination = destination
    }

    override fun run() {
        when (taskType) {

            0 -> {
                val destinationPaths = list as ArrayList<*>
                val activity = owner as BaseSimpleActivity
                val pasteCount = ref as Ref.IntRef
                val destinationPath = destination as String

                // With no paths, the second flag is true only when pasteCount is 0; otherwise it
                // is true when pasteCount does not exceed the path count (2 of 3 gives true), and
                // the last flag marks exactly one path.
                if (destinationPaths.isEmpty()) {
                    activity.copyMoveListener.copySucceeded(
                        false,
                        pasteCount.element == 0,
                        destinationPath,
                        false
                    )
                } else {
                    activity.copyMoveListener.copySucceeded(
                        false,
                        pasteCount.element <= destinationPaths.size,
                        destinationPath,
                        destinationPaths.size == 1
                    )
                }
            }

            1 -> {
                val owner = owner as Ref.ObjectRef<*>
                val filePathsDeleted = list as ArrayList<Medium>
                val context = ref as Context
                val otgPath = destination as String

                // Keeps the media whose path getDoesFilePathExist reports as missing, given
                // otgPath.
                val nonExistingPaths = (owner.element as Iterable<Medium>).filter { !context.getDoesFilePathExist(it.path, otgPath) }
                // Recycle bin entries are only removed from the database, the rest are collected for deletion
                val deletedMedia = nonExistingPaths.filter {
                    // ignoreCase is false, so the recycle bin prefix must match exactly.
                    if (it.path.startsWith(context.getRecycleBinPath(), false)) {
                        context.deleteDBPath(it.path)
                        false
                    } else {
                        true
                    }
                }
                // Appends to the caller's list, so the caller can read the removed media after run
                // returns; any earlier contents are kept and deleted too.
                filePathsDeleted.addAll(deletedMedia)

                if (filePathsDeleted.isNotEmpty()) {
                    try {
                        // Exceptions from either database are caught and dropped; the media rows
                        // go first, then the favorites entries for favorite media.
                        context.mediaDB.deleteMedia(*filePathsDeleted.toTypedArray())
                        val deletedFavorites = filePathsDeleted.filter { it.isFavorite }
                        deletedFavorites.forEach { context.favoritesDB.deleteFavoritePath(it.path) }
                    } catch (ignored: Exception) {
                    }
                }
            }

            else -> {
                val adapter = list as EncryptionAdapter
                val file = owner as EncryptionFile
                val pathRef = ref as Ref.ObjectRef<*>
                val binding = destination as EncryptionBinding

                // Reloads only if the item's newPath is still among the adapter's loaded paths;
                // the image comes from pathRef.element, and a null listPicImage throws.
                if (file.newPath in adapter.loadedPaths) {
                    adapter.activity.loadImage(
                        file.type,
                        pathRef.element as String,
                        binding.listPicImage!!,
                        adapter.cropThumbnails,
                        adapter.scrollHorizontally,
                        adapter.animateGifs,
                        1,
                        ObjectKey(""),
                        adapter.skippedPaths
                    )
                }
            }
        }
    }
}

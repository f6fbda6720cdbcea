package com.app.base.asynctasks

import android.os.AsyncTask
import androidx.core.util.Pair
import app.copymove.CopyFilesCallback
import app.copymove.CopyMoveTaskDeleteCallback
import app.copymove.KeepLastModifiedAction
import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.isMediaFile
import com.app.base.models.FileDirItem
import java.io.File

/**
 * Copies, or moves ([copyOnly] false), files and folders into a destination folder off the main
 * thread and reports to [listener]. A target that already exists is handled as
 * [conflictResolutions] says for its path (skip when it says nothing): skip, overwrite, merge
 * (folders: children not yet in the target are added) or keep both (the copy gets a " (1)"
 * style name). Inside folders only media files are copied with [copyMediaOnly], hidden ones only
 * with [copyHidden]. Copies keep the source's last-modified time when the setting
 * `keepLastModified` is on ([KeepLastModifiedAction]).
 */
class CopyMoveTask(
    val activity: BaseSimpleActivity,
    val copyOnly: Boolean,
    val copyMediaOnly: Boolean,
    val conflictResolutions: LinkedHashMap<String, Int>,
    val listener: CopyMoveListener,
    val copyHidden: Boolean
) : AsyncTask<Pair<ArrayList<FileDirItem>, String>, Void, Boolean>() {
    var sourceFiles = ArrayList<FileDirItem>()
    val copiedFiles = ArrayList<FileDirItem>()
    private var destinationPath = ""
    private var failed = 0
    private var skipped = 0

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Pair<ArrayList<FileDirItem>, String>): Boolean {
        sourceFiles = params[0].first!!
        destinationPath = params[0].second!!
        for (source in sourceFiles) {
            var target = File(destinationPath, source.name)
            if (target.exists()) {
                when (conflictResolutions[target.path] ?: CONFLICT_SKIP) {
                    CONFLICT_SKIP -> {
                        skipped++
                        continue
                    }
                    CONFLICT_OVERWRITE -> target.deleteRecursively()
                    CONFLICT_KEEP_BOTH -> target = alternativeFile(target)
                    CONFLICT_MERGE -> if (!target.isDirectory) target.delete()
                }
            }
            copyFile(source, FileDirItem(target.path, target.name, source.isDirectory))
            if (!copyOnly && copiedFiles.any { it.path == source.path }) {
                File(source.path).deleteRecursively()
            }
        }
        return copiedFiles.isNotEmpty() || failed == 0
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(success: Boolean) {
        if (!success) {
            listener.copyFailed()
            return
        }
        val copiedAll = failed == 0 && skipped == 0
        if (!copyOnly) {
            CopyMoveTaskDeleteCallback(this).invoke(copiedAll)
        }
        listener.copySucceeded(copyOnly, copiedAll, destinationPath, sourceFiles.size == 1)
    }

    /** Copies one file, or a folder with its children ([CopyFilesCallback]). */
    fun copyFile(source: FileDirItem, destination: FileDirItem) {
        val sourceFile = File(source.path)
        if (sourceFile.isDirectory) {
            File(destination.path).mkdirs()
            val children = sourceFile.listFiles().orEmpty().filter {
                (copyHidden || !it.name.startsWith(".")) && (it.isDirectory || !copyMediaOnly || it.path.isMediaFile())
            }.map { FileDirItem(it.path, it.name, it.isDirectory, 0, it.length()) }
            CopyFilesCallback(destination.path, this, source).invoke(ArrayList(children))
            return
        }
        try {
            File(destination.path).parentFile?.mkdirs()
            sourceFile.copyTo(File(destination.path), true)
            copiedFiles.add(source)
            KeepLastModifiedAction(this, source, destination).invoke()
        } catch (e: Exception) {
            failed++
        }
    }

    fun updateLastModified(source: FileDirItem, destination: FileDirItem) {
        File(destination.path).setLastModified(File(source.path).lastModified())
    }

    /** "name (1).ext", "name (2).ext", ... : the first that does not exist. */
    private fun alternativeFile(file: File): File {
        var index = 1
        var candidate: File
        do {
            val name = if (file.extension.isEmpty() || file.isDirectory) "${file.name} ($index)" else "${file.nameWithoutExtension} ($index).${file.extension}"
            candidate = File(file.parentFile, name)
            index++
        } while (candidate.exists())
        return candidate
    }

    companion object {
        const val CONFLICT_SKIP = 1
        const val CONFLICT_OVERWRITE = 2
        const val CONFLICT_MERGE = 3
        const val CONFLICT_KEEP_BOTH = 4
    }
}

package com.app.base.asynctasks

import android.app.Dialog
import android.os.AsyncTask
import androidx.core.util.Pair
import app.copymove.ActionClickListener
import app.copymove.DeleteMovedEncryptedFilesCallback
import app.copymove.EncryptFilesCopyCallback
import com.app.base.activities.BaseSimpleActivity
import com.app.base.databinding.BottomLayoutProgressDialogBinding
import com.app.base.extensions.getRecycleBinPath
import com.app.base.models.FileDirItem
import java.io.File

/**
 * Moves files into the vault ([type] 1: each file goes to `<recycle bin>/encryption<its path>`)
 * or back out (other types: that prefix is taken off again), off the main thread, with a
 * progress dialog whose close button cancels ([ActionClickListener] 0). The bytes are copied as
 * they are. A target that exists is overwritten when [conflictResolutions] says true for its
 * path, else skipped. [listener] gets (true, source paths of the files copied), also after a
 * cancel for those done so far, or (false, empty list) on an error.
 */
class CopyMoveEncryptionTask(
    val activity: BaseSimpleActivity,
    val copyOnly: Boolean,
    val conflictResolutions: LinkedHashMap<String, Boolean>,
    val copyHidden: Boolean,
    val type: Int,
    val listener: (Any?, Any?) -> Unit
) : AsyncTask<Pair<ArrayList<FileDirItem>, String>, Int, Boolean>() {
    var sourceFiles = ArrayList<FileDirItem>()
    val copiedFiles = ArrayList<FileDirItem>()
    var progressDialog: Dialog? = null
    var userCancelled = false
    private var binding: BottomLayoutProgressDialogBinding? = null
    private var error = false

    @Deprecated("Deprecated in Java")
    override fun onPreExecute() {
        binding = BottomLayoutProgressDialogBinding.inflate(activity.layoutInflater).apply {
            loadingClosure.setOnClickListener(ActionClickListener(this@CopyMoveEncryptionTask, 0))
        }
        progressDialog = Dialog(activity).apply {
            setContentView(binding!!.root)
            setCancelable(false)
            show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Pair<ArrayList<FileDirItem>, String>): Boolean {
        sourceFiles = params[0].first!!
        val vaultRoot = activity.getRecycleBinPath() + "/encryption"
        sourceFiles.forEachIndexed { index, source ->
            if (userCancelled || isCancelled) {
                return true
            }
            publishProgress(index)
            val targetPath = if (type == 1) vaultRoot + source.path else source.path.replaceFirst(vaultRoot, "")
            val target = File(targetPath)
            if (target.exists()) {
                if (conflictResolutions[targetPath] != true) {
                    return@forEachIndexed
                }
                target.deleteRecursively()
            }
            copyFileEncrypted(source, FileDirItem(targetPath, target.name, source.isDirectory))
            if (!copyOnly && copiedFiles.any { it.path == source.path }) {
                File(source.path).deleteRecursively()
            }
        }
        return !error || copiedFiles.isNotEmpty()
    }

    @Deprecated("Deprecated in Java")
    override fun onProgressUpdate(vararg values: Int?) {
        binding?.tvCount?.text = "${values[0] ?: 0} / ${sourceFiles.size}"
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(success: Boolean) = finish(success)

    @Deprecated("Deprecated in Java")
    override fun onCancelled(result: Boolean?) = finish(true)

    private fun finish(success: Boolean) {
        progressDialog?.dismiss()
        if (success && !copyOnly) {
            DeleteMovedEncryptedFilesCallback(this).invoke(true)
        }
        val copiedPaths = ArrayList(copiedFiles.filter { copied -> sourceFiles.any { it.path == copied.path } }.map { it.path })
        listener(success, if (success) copiedPaths else ArrayList<String>())
    }

    /** Copies one file, or a folder with its children ([EncryptFilesCopyCallback]). */
    fun copyFileEncrypted(source: FileDirItem, destination: FileDirItem) {
        val sourceFile = File(source.path)
        if (sourceFile.isDirectory) {
            File(destination.path).mkdirs()
            val children = sourceFile.listFiles().orEmpty().filter { copyHidden || !it.name.startsWith(".") }
                .map { FileDirItem(it.path, it.name, it.isDirectory, 0, it.length()) }
            EncryptFilesCopyCallback(destination.path, this, source).invoke(ArrayList(children))
            return
        }
        try {
            File(destination.path).parentFile?.mkdirs()
            sourceFile.copyTo(File(destination.path), true)
            File(destination.path).setLastModified(sourceFile.lastModified())
            copiedFiles.add(source)
        } catch (e: Exception) {
            error = true
        }
    }
}

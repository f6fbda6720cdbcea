package com.app.photo.safebox

import android.content.ContextWrapper
import android.content.Intent
import android.media.MediaScannerConnection
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.getRecycleBinPath
import com.app.base.extensions.toast
import com.app.base.models.FileDirItem
import com.app.photo.R
import com.app.photo.activities.VaultFirstSuccessActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.models.Directory
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import com.app.photo.models.ThumbnailSection
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import safebox.CopyMoveEncryptionCallback
import safebox.PersistEncryptionFilesCoroutine
import safebox.ToastAndRefreshCoroutine
import safebox.ShowToastAndFinishCoroutine
import safebox.finishAfterSave
import safebox.saveCompletion
import kotlin.jvm.internal.Ref

/**
 * The vault's data and file service, working for one [activity] (it is a Context over it, so the
 * Context extensions of the vault callbacks run on it).
 *
 * Moving in copies a file to `getRecycleBinPath()/encryption/<original path>` (bytes as they
 * are), records it as Gson JSON under `mmkv_df08b90ac9fe282c_<file name>`, then deletes the
 * source and its gallery row; moving out reverses it. The record list feeds the vault grids.
 */
class DataOperate(val activity: BaseSimpleActivity) : ContextWrapper(activity) {
    /** Tags telling [moveEncryption]'s callbacks which screen runs the move. */
    val ACTIVITY_SAFEBOX = "activity_safebox"
    val ACTIVITY_VIEWPAGER = "activity_viewpager"
    val ACTIVITY_SAFEBOX_VIEWPAGER = "activity_safebox_viewpager"

    val scope: CoroutineScope = activity.lifecycleScope
    var isDialogShowing = false

    /** The vault records, as stored. */
    private fun encryptionFiles() = MMKV.defaultMMKV().allKeys().orEmpty()
        .filter { it.startsWith("mmkv_df08b90ac9fe282c_") }
        .mapNotNull { MMKV.defaultMMKV().decodeString(it) }
        .filter { StringUtils.isNotBlank(it) }
        .map { Gson().fromJson(it, EncryptionFile::class.java) }

    /**
     * Fills [list] with the vault's files, newest day first, each day under a [ThumbnailSection].
     * [mode] 1 keeps everything but videos, 2 only videos, any other value all files.
     */
    fun initEncryption(list: ArrayList<ThumbnailItem>, mode: Int) {
        val files = encryptionFiles().filter {
            when (mode) {
                1 -> it.type != Medium.TYPE_VIDEOS
                2 -> it.type == Medium.TYPE_VIDEOS
                else -> true
            }
        }.sortedWith(compareByDescending<EncryptionFile> { it.hiddenDate }.thenBy { it.fileName })
        list.clear()
        files.groupBy { it.hiddenDate }.forEach { (day, dayFiles) ->
            list.add(ThumbnailSection(day))
            list.addAll(dayFiles)
        }
    }

    /**
     * Moves the files chosen on the import screen into the vault; the screen's list and adapter
     * drop them afterwards. The first import, while no PIN and no record exist, opens
     * [VaultFirstSuccessActivity].
     */
    fun encryptionMoveInBatch(adapter: EncryptionSelectAdapter, selected: ArrayList<*>, list: ArrayList<*>, tag: String) {
        val files = selected.filterIsInstance<EncryptionFile>()
        if (files.isEmpty()) {
            return
        }
        val isFirstUse = StringUtils.isBlank(MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376")) && encryptionFiles().isEmpty()
        val items = files.mapTo(ArrayList()) { FileDirItem(it.oldPath, it.fileName) }
        activity.checkManageMediaOrHandleSAFDialogSdk30(items.first().path, MoveEncryptionCallback(this, items, 1, false, tag) { _, isMove, _ ->
            scope.launch(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                MoveCopyResultHandler(this@DataOperate, isMove, list as ArrayList<ThumbnailItem>, ArrayList(files), adapter).run()
                if (isFirstUse && StringUtils.isBlank(MMKV.defaultMMKV().decodeString("mmkv_cdd0f01ca6b48c4d"))) {
                    MMKV.defaultMMKV().encode("mmkv_cdd0f01ca6b48c4d", "1")
                    activity.startActivity(Intent(activity, VaultFirstSuccessActivity::class.java))
                }
            }
        })
    }

    /**
     * Copies [items] into the vault ([type] 1) or back out (any other value); the source is
     * deleted unless [copyOnly]. [path] is one of the ACTIVITY_ tags. [callback] gets
     * (success, moved, source paths) once every file is recorded. The copy task starts on the
     * main thread, whichever thread the storage check called back on.
     */
    fun moveEncryption(
        items: ArrayList<FileDirItem>,
        type: Int,
        copyOnly: Boolean,
        path: String,
        callback: (Boolean, Boolean, ArrayList<String>) -> Unit
    ) {
        activity.runOnUiThread {
            CopyMoveEncryptionCallback(this, items, type, !copyOnly, path, callback).invoke(LinkedHashMap())
        }
    }

    /** The gallery viewer's "move to private": [position] is the destination (1 into the vault). */
    fun encryptionFileIn(medium: Medium, mediaPaths: ArrayList<String>, mediaList: ArrayList<Medium>, position: Int) {
        val item = medium.toFileDirItem()
        val oldFiles = Ref.ObjectRef<ArrayList<String>>()
        oldFiles.element = encryptionFiles().mapTo(ArrayList()) { it.newPath }
        val viewPagerActivity = activity as ViewPagerActivity
        moveEncryption(arrayListOf(item), position, false, ACTIVITY_VIEWPAGER) { _, isMove, _ ->
            scope.launch(Dispatchers.IO) {
                MoveResultRefreshTask(mediaPaths, item, isMove, mediaList, this@DataOperate, viewPagerActivity, position, oldFiles)
            }
        }
    }

    /** The vault viewer's move: [position] is the destination (1 into the vault, else out of it). */
    fun encryptionSafeBoxFileIn(medium: Medium, excludedPaths: ArrayList<String>, currentMedia: ArrayList<Medium>, position: Int) {
        val item = medium.toFileDirItem()
        val viewerActivity = activity as ViewPagerEncryptionActivity
        moveEncryption(arrayListOf(item), position, false, ACTIVITY_SAFEBOX_VIEWPAGER) { _, isMove, _ ->
            scope.launch(Dispatchers.IO) {
                ProcessSelectedMediaTask(excludedPaths, item, isMove, currentMedia, this@DataOperate, viewerActivity, position).run()
            }
        }
    }

    /** Stores the records of [files] (mode 1) or removes them and rescans the restored files. */
    fun saveMsg(files: ArrayList<EncryptionFile>, mode: Int) {
        PersistEncryptionFilesCoroutine(files, mode, this).run()
    }

    /** Has the media scanner pick up a file that came back out of the vault. */
    fun notifyGallery(path: String) {
        MediaScannerConnection.scanFile(applicationContext, arrayOf(path), null, null)
    }

    /** After a gallery-viewer move: toasts, then shows [media] or closes the viewer when none is left. */
    fun refreshUI(media: ArrayList<Medium>, activity: ViewPagerActivity, reqCode: Int, filtered: Boolean) {
        val message = if (reqCode == 1) R.string.move_in_safe_box_success else R.string.move_out_safe_box_success
        scope.launch(Dispatchers.Main) {
            if (media.isEmpty()) {
                ShowToastAndFinishCoroutine(this@DataOperate, message, false, activity).run()
            } else {
                ToastAndRefreshCoroutine(this@DataOperate, message, false, activity, media)
            }
        }
    }

    /** After a vault-viewer move: toasts, then shows [media] or closes the viewer when none is left. */
    fun refreshEncryptionUI(media: ArrayList<Medium>, activity: ViewPagerEncryptionActivity, position: Int, removeSelected: Boolean) {
        val message = if (position == 1) R.string.move_in_safe_box_success else R.string.move_out_safe_box_success
        scope.launch(Dispatchers.Main) {
            if (media.isEmpty()) {
                finishAfterSave(this@DataOperate, message, false, activity)
            } else {
                saveCompletion(this@DataOperate, message, false, activity, media)
            }
        }
    }

    fun toToast(msgId: Int, long: Boolean) {
        toast(msgId, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
    }

    /** The vault as an entry of the album list. */
    fun getSaveBoxDirectory() = Directory().apply {
        path = "${getRecycleBinPath()}/encryption"
        name = getString(R.string.Vault)
        tmb = encryptionFiles().firstOrNull()?.newPath ?: ""
    }

    /** Drops the folders that hold no media from a long album list. */
    fun spamFoldersExclude(dirs: ArrayList<Directory>) {
        dirs.removeAll { it.mediaCnt == 0 }
    }
}

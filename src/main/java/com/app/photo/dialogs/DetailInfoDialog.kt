/*
 * Shows a bottom sheet with details of one path: name, path, size, resolution, duration,
 * modification date and EXIF fields. The secondary constructor checks the path, shows the sheet at
 * once, then gathers the values on an IO coroutine and fills the views on the main thread. Any row
 * whose value is missing is hidden. mActivity is set only after the path check passes.
 */
package com.app.photo.dialogs

import android.app.Activity
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.beGone
import com.app.base.extensions.formatAsResolution
import com.app.base.extensions.formatDate
import com.app.base.extensions.formatSize
import com.app.base.extensions.getAndroidSAFUri
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.extensions.getExifCameraModel
import com.app.base.extensions.getExifDateTaken
import com.app.base.extensions.getExifProperties
import com.app.base.extensions.getFileInputStreamSync
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getIsPathDirectory
import com.app.base.extensions.isPathOnOTG
import com.app.base.extensions.isRestrictedSAFOnlyRoot
import com.app.base.extensions.isVideoSlow
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.isNougatPlus
import com.app.base.models.FileDirItem
import com.app.photo.R
import com.app.photo.databinding.BottomLayoutDetailinfoDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.lang3.StringUtils

/**
 * The empty primary constructor does no work of its own, so mActivity stays uninitialized unless
 * the secondary constructor gets past its path check.
 */
class DetailInfoDialog() {
    val scope = CoroutineScope(GlobalScope.coroutineContext)
    lateinit var mActivity: Activity

    constructor(activity: Activity, path: String) : this() {
        // A path that fails the existence check is still accepted when it is a content URI.
        // Otherwise the path is formatted into a toast message and construction ends before
        // mActivity or the sheet is set up.
        if (!activity.getDoesFilePathExist(path) && !path.startsWith("content://")) {
            val source = activity.getString(R.string.source_file_doesnt_exist).format(path)
            activity.toast(source)
            return
        }
        mActivity = activity
        val dialog = BottomSheetDialog(mActivity)
        val view =
            BottomLayoutDetailinfoDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(view.root)
        // The sheet appears before any data is loaded. Its rows are filled in later, when the
        // background work switches back to the main thread.
        dialog.show()
        FirebaseUtils.fireBaseActivityLog("detailInfo_dg")
        val fileName = path.getFilenameFromPath()
        val isDirectory = mActivity.getIsPathDirectory(path)
        val fileDirItem = FileDirItem(path, fileName, isDirectory)
        // Size, EXIF, resolution, date and duration are all read here, off the main thread,
        // because they may touch storage or a content provider.
        scope.launch(Dispatchers.IO) {
            val pictureSize = fileDirItem.getProperSize(mActivity, false).formatSize()
            // Any failure while opening the file leaves the EXIF data absent
            val exif: ExifInterface? = try {
                // The first matching case wins. On Nougat and later, OTG paths and content URIs
                // are read through streams. A path that is not under a restricted SAF-only root is
                // opened directly, and any remaining path goes through its SAF URI.
                when {
                    isNougatPlus() && mActivity.isPathOnOTG(path) ->
                        (mActivity as BaseSimpleActivity).getFileInputStreamSync(
                            path
                        )!!.use { ExifInterface(it) }

                    isNougatPlus() && path.startsWith("content://") ->
                        mActivity.contentResolver.openInputStream(
                            Uri.parse(path)
                        )!!.use { ExifInterface(it) }

                    !mActivity.isRestrictedSAFOnlyRoot(path) -> ExifInterface(path)
                    else ->
                        mActivity.contentResolver.openInputStream(
                            mActivity.getAndroidSAFUri(
                                path
                            )
                        )!!.use { ExifInterface(it) }
                }
            } catch (e: Exception) {
                null
            }
            val resolution = fileDirItem.getResolution(mActivity)
            val lastModified = fileDirItem.getLastModified(mActivity)
            val dateFormatted = lastModified.formatDate(mActivity)
            // A duration is looked up only when isVideoSlow holds for the path. A null result
            // becomes an empty string, so the duration row is hidden below.
            val duration =
                if (fileDirItem.path.isVideoSlow()) fileDirItem.getDuration(mActivity) ?: "" else ""
            withContext(Dispatchers.Main) {
                view.fileName.text = fileDirItem.name
                view.filePath.text = path
                view.fileSize.text = pictureSize
                // A missing resolution hides both the value and the fileInfoTwo row that holds it.
                if (resolution != null) {
                    view.fileResolution.text = resolution.formatAsResolution()
                } else {
                    view.fileResolution.beGone()
                    view.fileInfoTwo.beGone()
                }
                if (StringUtils.isNotBlank(duration)) {
                    view.fileDuration.text = duration
                } else {
                    view.fileDuration.beGone()
                    view.fileInfoThree.beGone()
                }
                // An empty date hides only the title view; updateTime keeps whatever text the
                // layout gives it.
                if (dateFormatted.isNotEmpty()) {
                    view.updateTime.text = dateFormatted
                } else {
                    view.updateTimeTitle.beGone()
                }
                // When exif is null, none of the EXIF views are changed, so they keep their layout
                // state.
                exif?.apply {
                    val filmingTime = getExifDateTaken(activity)
                    if (filmingTime.isNotEmpty()) {
                        view.filmingTime.text = filmingTime
                    } else {
                        view.filmingTimeTitle.beGone()
                        view.filmingTime.beGone()
                    }
                    val cameraModel = getExifCameraModel()
                    if (cameraModel.isNotEmpty()) {
                        view.camera.text = cameraModel
                    } else {
                        view.camera.beGone()
                    }
                    val exifProperties = getExifProperties()
                    if (exifProperties.isNotEmpty()) {
                        view.exifData.text = exifProperties
                    } else {
                        view.exifData.beGone()
                    }
                    // The EXIF heading is hidden only when both the camera model and the
                    // properties are empty. The date taken does not count toward this check.
                    if (exifProperties.isEmpty() && cameraModel.isEmpty()) {
                        view.exifDataTitle.beGone()
                    }
                }
                // The cancel listener is attached only after loading finishes, so tapping the
                // button before then does nothing.
                view.detailInfoDialogCancel.setOnClickListener { dialog.dismiss() }
            }
        }
    }
}

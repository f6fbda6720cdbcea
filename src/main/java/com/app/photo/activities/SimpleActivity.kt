/*
 * Supplies shared helpers for the app's activities: runtime permission requests whose outcome goes
 * to the overridable isPermissionGranted, a spinner progress dialog, snackbar messages,
 * bottom-sheet confirm and guide dialogs that report the user's choice through a Boolean callback
 * and log an analytics event, and window setup for full screen and display cutouts. A single
 * ContentObserver watches external image and video media, and each change it reports updates the
 * stored directory path and adds the file to the path database. Register and unregister that
 * observer in pairs. getAllImageFolders scans MediaStore images and groups them by parent
 * directory into Folder entries.
 */
package com.app.photo.activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.beGone
import com.app.base.extensions.getParentPath
import com.app.base.extensions.getRealPathFromURI
import com.app.base.extensions.hideKeyboard
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.isPiePlus
import com.app.photo.R
import com.app.photo.databinding.BottomLayoutDialogBinding
import com.app.photo.databinding.BottomLayoutGuideDialogBinding
import com.app.photo.extensions.addPathToDB
import com.app.photo.extensions.getConfig
import com.app.photo.extensions.updateDirectoryPath
import com.app.photo.slideshow.models.Folder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import app.photo.listeners.BottomSheetCancelHandler
import app.photo.listeners.BottomSheetCancelListener
import app.photo.listeners.ConfirmDialogClickListener
import app.photo.listeners.DialogClickRouter
import app.photo.listeners.MultiActionClickListener
import app.photo.listeners.MultiActionClickListener2

open class SimpleActivity : BaseSimpleActivity() {

    /**
     * Holds the permission from the latest request that was not yet granted, so the launcher
     * callback can name it. A second request before the first result arrives overwrites it.
     */
    private var pendingPermission: String? = null
    /**
     * Only the most recently shown loading dialog is kept, so hideLoading dismisses that one.
     */
    private var loadingDialog: ProgressDialog? = null

    companion object {
        const val unsetValue = 0
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches the started state.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        isPermissionGranted(isGranted, pendingPermission)
    }


    /**
     * Does nothing by default. Subclasses override it to react to the permission result.
     */
    open fun isPermissionGranted(isGranted: Boolean, permission: String?) {}

    /**
     * Returns true at once when the permission is already held. Otherwise it launches the system
     * prompt and returns false, and the real answer comes later through isPermissionGranted.
     */
    fun requestPermission(permission: String): Boolean {
        val granted = ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED

        if (!granted) {
            pendingPermission = permission
            permissionLauncher.launch(permission)
        }

        return granted
    }

    fun showLoading(message: String) {
        // Each call builds a new non-cancelable spinner, so the user cannot dismiss it with back.
        // It stays until hideLoading is called.
        loadingDialog = ProgressDialog(this).apply {
            setMessage(message)
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            show()
        }
    }


    fun hideLoading() {
        loadingDialog?.dismiss()
    }


    fun showSnackbar(message: String) {
        // android.R.id.content is the activity's root content view. If it is not found, the
        // message falls back to a Toast.
        val view = findViewById<View>(android.R.id.content)

        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }


    fun startAboutActivity(
        appNameId: Int,
        licenseMask: Long,
        versionName: String,
        showFAQBeforeMail: Boolean
    ) {
        hideKeyboard()
        // The Intent is built on the application context, but startActivity is called on this
        // activity, so no new-task flag is needed. The extra keys must match the ones the
        // receiving activity reads.
        Intent(applicationContext, AboutActivity::class.java).apply {
            putExtra("app_icon_ids", getAppIconIDs())
            putExtra("app_launcher_name", getAppLauncherName())
            putExtra("app_name", getString(appNameId))
            putExtra("app_licenses", licenseMask)
            putExtra("app_version_name", versionName)
            putExtra("show_faq_before_mail", showFAQBeforeMail)
            startActivity(this)
        }
    }

    fun openDialog(
        titleStr: String,
        okButtonStr: String,
        cancelButtonStr: String,
        contentStr: String,
        firebaseLog: String,
        callback: (Boolean) -> Unit
    ) {
        val dialog = BottomSheetDialog(this@SimpleActivity)
        val binding: BottomLayoutDialogBinding = BottomLayoutDialogBinding.inflate(layoutInflater)
        // An empty OK label hides the OK button, which leaves only Cancel. The OK and Cancel
        // listeners both get the dialog and the callback, with 1 for OK and 0 for Cancel.
        if (okButtonStr.isEmpty()) {
            binding.btDialogOk.beGone()
        } else {
            binding.btDialogOk.text = okButtonStr
            binding.btDialogOk.setOnClickListener(
                MultiActionClickListener2(
                    dialog,
                    callback,
                    1
                )
            )
        }
        binding.btDialogCancel.text = cancelButtonStr
        // The content string is parsed as HTML, so tags in it are rendered rather than shown as
        // text.
        binding.tvDialogContent.text = Html.fromHtml(contentStr)
        binding.tvDialogTitle.text = titleStr

        dialog.setContentView(binding.root)
        dialog.setCancelable(true)  // make sure it's cancelable
        dialog.setCanceledOnTouchOutside(true)  // allow touch outside to dismiss
        binding.btDialogCancel.setOnClickListener(MultiActionClickListener(dialog, callback, 0))
        // Back press and touch outside both cancel the dialog, and this handler passes that cancel
        // to the same callback.
        dialog.setOnCancelListener(BottomSheetCancelHandler(dialog, callback));
        dialog.show()
        // The analytics event is logged when the dialog is shown, not when a button is pressed.
        FirebaseUtils.fireBaseActivityLog(firebaseLog)
    }

    fun openGuideDialog(
        titleStr: String,
        okButtonStr: String,
        cancelButtonStr: String,
        contentStr: String,
        firebaseLog: String,
        okButtonColor: Int = 1,
        callback: (Boolean) -> Unit
    ) {
        val dialog = BottomSheetDialog(this@SimpleActivity)
        // Unlike openDialog, this dialog ignores back and outside touches, so the user must use
        // the OK or close button.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val binding: BottomLayoutGuideDialogBinding =
            BottomLayoutGuideDialogBinding.inflate(layoutInflater)
        if (okButtonStr.isEmpty()) {
            binding.btDialogOk.beGone()
        } else {
            // okButtonColor 1, the default, selects the red OK background. Any other value selects
            // the other drawable.
            if (okButtonColor == 1) {
                binding.btDialogOk.background = ContextCompat.getDrawable(
                    this, R.drawable.bg_dialog_ok_button_red
                )
            } else {
                binding.btDialogOk.background = ContextCompat.getDrawable(
                    this, R.drawable.bg_dialog_ok_button_bule
                )
            }
            binding.btDialogOk.text = okButtonStr
            binding.btDialogOk.setOnClickListener(
                ConfirmDialogClickListener(firebaseLog, dialog, callback)
            )
        }

        binding.guideButtonClose.setOnClickListener(
            DialogClickRouter(firebaseLog, 0, dialog, callback)
        )
        dialog.setOnCancelListener(BottomSheetCancelListener(dialog, callback));
        binding.tvDialogContent.text = HtmlCompat.fromHtml(
            contentStr, HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // An empty title hides the title view instead of leaving a blank line.
        if (titleStr.isEmpty()) {
            binding.tvDialogTitle.beGone()
        } else {
            binding.tvDialogTitle.text = titleStr
        }

        dialog.setContentView(binding.root)
        dialog.show()
        FirebaseUtils.fireBaseActivityLog(firebaseLog)
    }

    /**
     * No Handler is passed, so onChange is not posted to the main thread. It maps the changed URI
     * to a file path, records that file's parent directory, and adds the path to the database.
     * URIs that cannot be resolved to a path are ignored.
     */
    private val mediaObserver: ContentObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            uri?.let { foundUri ->
                getRealPathFromURI(foundUri)?.let { realPath ->
                    updateDirectoryPath(realPath.getParentPath())
                    addPathToDB(realPath)
                }
            }
        }
    }

    /**
     * The same observer watches images and videos, and notifyForDescendants is true, so changes to
     * single items under each collection also trigger it. Registration failures are swallowed.
     */
    fun fileUpdateListenerRegister() {
        try {
            // Register observer for images
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                mediaObserver
            )

            // Register observer for videos
            contentResolver.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                true,
                mediaObserver
            )

        } catch (_: Exception) {

        }
    }

    fun fileUpdateListenerUnregister() {
        try {
            contentResolver.unregisterContentObserver(mediaObserver)
        } catch (_: Exception) {

        }
    }

    /**
     * Exposes the observer so other code can register or unregister the same instance.
     */
    fun getObserver(): ContentObserver {
        return mediaObserver
    }


    /**
     * Runs a synchronous MediaStore query, so callers should keep it off the main thread.
     */
    fun getAllImageFolders(context: Context): ArrayList<Folder> {
        val folderList = ArrayList<Folder>()

        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID
        )

        // A null sort order leaves row order to the provider, and that order decides which image
        // becomes a folder's name and cover.
        val sortOrder = null

        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        context.contentResolver.query(uri, projection, null, null, sortOrder)?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val displayNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val bucketIdColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)

            while (cursor.moveToNext()) {

                val path = cursor.getString(dataColumn)
                // Uses the bucket display name, or the bucket id if the name is null. Rows with
                // neither are skipped.
                val name = cursor.getString(displayNameColumn) ?: cursor.getString(bucketIdColumn)
                if (name.isNullOrEmpty()) continue

                val parentPath = path.getParentPath()
                // Checks substrings anywhere in the path, not only file extensions.
                if (path.contains(".tif") || path.contains(".psd") || path.contains(".ai") || path.contains(
                        ".webp"
                    ) || path.contains(".gif") || path.contains("!$&welcome@#image")
                ) {
                    continue
                }
                // Folders are matched by parent directory, not by bucket id. Example: rows
                // /a/x.jpg, /a/y.png and /b/z.gif give one folder /a with fileCount 2 and imageUrl
                // /a/x.jpg. /b never appears because its only file is a .gif.
                val existingFolder = folderList.find { it.parentPath == parentPath }

                if (existingFolder == null) {
                    folderList.add(
                        Folder(
                            imageFolderName = name,
                            imageUrl = path,
                            fileCount = 1,
                            parentPath = parentPath
                        )
                    )
                } else {
                    if (existingFolder.imageUrl.isBlank()) {
                        existingFolder.imageUrl = path
                    }
                    existingFolder.fileCount += 1
                }
            }
        }

        return folderList
    }

    override fun getAppLauncherName(): String {
        return getString(R.string.app_launcher_name)
    }

    override fun getAppIconIDs() = ArrayList<Int>().apply {
        add(R.mipmap.ic_launcher)
    }

    fun makeFullScreen() {
        // requestWindowFeature must be called before setContentView, so this has to run early in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    fun notchSupportCheck() {
        // Display cutout modes exist only from Android P onward. Older versions are left
        // unchanged.
        if (isPiePlus()) {
            val cutoutMode = when (getConfig().showNotch) {
                true -> WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                else -> WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
            }

            window.attributes.apply {
                layoutInDisplayCutoutMode = cutoutMode
            }

            // When showNotch is on, content may extend into the cutout area at the short edges,
            // and the window draws the system bar backgrounds itself.
            if (getConfig().showNotch) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
    }


}

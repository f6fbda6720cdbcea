package com.app.base.activities

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Menu
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.core.util.Pair
import androidx.core.view.ScrollingView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import app.files2.WindowInsetsCallbackListener
import app.listeners.ActivityScrollListener
import app.listeners.AnimatorUpdateHandler
import app.listeners.CopyMoveTaskLambda
import app.listeners.ScrollOffsetListener
import app.listeners.WindowInsetsLambda
import com.app.base.R
import com.app.base.asynctasks.CopyMoveListener
import com.app.base.asynctasks.CopyMoveTask
import com.app.base.dialogs.WritePermissionDialog
import com.app.base.extensions.toast
import com.app.base.helpers.NavigationIcon
import com.app.base.helpers.isRPlus
import com.app.base.models.FileDirItem
import java.io.File

/**
 * Base of the app's screens: the material top bar that tints when the content scrolls, status and
 * navigation bar colours, the folder-access (SAF) and media-delete requests of Android 11+, and
 * copying or moving files with [CopyMoveTask].
 */
abstract class BaseSimpleActivity : AppCompatActivity() {
    /** Set before `super.onCreate` by screens whose top bar follows the scroll position. */
    var isMaterialActivity = false
    var lastScrollOffset = 0
    var toolbar: Toolbar? = null
    var copyMoveCallback: ((destinationPath: String) -> Unit)? = null
    private var mainCoordinatorLayout: CoordinatorLayout? = null
    private var nestedView: View? = null
    private var useTransparentNavigation = false
    private var topBarColor = Color.WHITE
    private var funAfterSAFPermission: ((success: Boolean) -> Unit)? = null
    private var funAfterDelete30File: ((success: Boolean) -> Unit)? = null

    abstract fun getAppIconIDs(): ArrayList<Int>

    abstract fun getAppLauncherName(): String

    /** Reports the end of a [CopyMoveTask] with a toast and hands the destination to [copyMoveCallback]. */
    val copyMoveListener = object : CopyMoveListener {
        override fun copySucceeded(copyOnly: Boolean, copiedAll: Boolean, destinationPath: String, wasCopyingOneFileOnly: Boolean) {
            toast(
                when {
                    !copiedAll -> R.string.copy_move_partial
                    copyOnly -> R.string.copying_success
                    else -> R.string.moving_success
                }
            )
            copyMoveCallback?.invoke(destinationPath)
            copyMoveCallback = null
        }

        override fun copyFailed() {
            toast(R.string.copy_move_failed)
            copyMoveCallback = null
        }
    }

    /**
     * Lays the screen out under the system bars: [mainCoordinatorLayout] gets the status bar
     * height as top padding and, with [useTransparentNavigation], [nestedView] the navigation bar
     * height as bottom padding.
     */
    fun updateMaterialActivityViews(
        mainCoordinatorLayout: CoordinatorLayout?,
        nestedView: View?,
        useTransparentNavigation: Boolean,
        useTopSearchMenu: Boolean
    ) {
        this.mainCoordinatorLayout = mainCoordinatorLayout
        this.nestedView = nestedView
        this.useTransparentNavigation = useTransparentNavigation
        mainCoordinatorLayout?.setOnApplyWindowInsetsListener(WindowInsetsCallbackListener(WindowInsetsLambda(this)))
        mainCoordinatorLayout?.requestApplyInsets()
        updateStatusbarColor(topBarColor)
    }

    fun onInsetsChanged(top: Int, bottom: Int) {
        mainCoordinatorLayout?.updatePadding(top = top)
        if (useTransparentNavigation) {
            nestedView?.updatePadding(bottom = bottom)
        }
    }

    /** Tints [toolbar] while [scrollingView] is scrolled away from its top. */
    fun setupMaterialScrollListener(scrollingView: ScrollingView?, toolbar: Toolbar) {
        this.toolbar = toolbar
        if (scrollingView is RecyclerView) {
            scrollingView.setOnScrollChangeListener(ScrollOffsetListener(scrollingView, this))
        } else if (scrollingView is View) {
            scrollingView.setOnScrollChangeListener(ActivityScrollListener(this))
        }
    }

    fun onScrollChanged(scrollY: Int, oldScrollY: Int) {
        val scrolledColor = ColorUtils.blendARGB(topBarColor, Color.BLACK, 0.05f)
        if (scrollY > 0 && oldScrollY == 0) {
            animateTopBarColors(topBarColor, scrolledColor)
        } else if (scrollY == 0 && oldScrollY > 0) {
            animateTopBarColors(scrolledColor, topBarColor)
        }
    }

    private fun animateTopBarColors(from: Int, to: Int) {
        ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            addUpdateListener(AnimatorUpdateHandler(this@BaseSimpleActivity, 0))
            start()
        }
    }

    fun updateTopBarColors(toolbar: Toolbar, color: Int) {
        toolbar.setBackgroundColor(color)
        updateStatusbarColor(color)
    }

    /** Shows the back arrow for [NavigationIcon.Arrow]; the arrow closes the screen. */
    fun setupToolbar(toolbar: Toolbar, toolbarNavigationIcon: NavigationIcon) {
        this.toolbar = toolbar
        if (toolbarNavigationIcon == NavigationIcon.Arrow) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            toolbar.navigationIcon?.setTint(contrastColor(topBarColor))
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    /** Colours the status bar; its icons turn dark on a light colour. */
    fun updateStatusbarColor(color: Int) {
        window.statusBarColor = color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            ColorUtils.calculateLuminance(color) > 0.5
    }

    fun updateMenuItemColors(menu: Menu?, forceWhiteIcons: Boolean = false) {
        val color = if (forceWhiteIcons) Color.WHITE else contrastColor(topBarColor)
        menu ?: return
        for (i in 0 until menu.size()) {
            menu.getItem(i)?.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    private fun contrastColor(background: Int) = if (ColorUtils.calculateLuminance(background) > 0.5) Color.BLACK else Color.WHITE

    fun setTranslucentNavigation() {
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    /** Lets the content reach under a transparent status bar (the viewers' full-screen look). */
    fun setShowTransparentTop(show: Boolean) {
        if (show) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Below Android 11: asks for write access to the folder tree of [path] when it lies on a
     * removable volume (SD card) not granted yet, then calls [callback]. Returns true while the
     * request is shown.
     */
    fun handleSAFDialog(path: String, callback: (success: Boolean) -> Unit): Boolean {
        return if (!isRPlus() && needsTreeAccess(path)) {
            askTreeAccess(WritePermissionDialog.Mode.SdCard) { success -> callback(success && !needsTreeAccess(path)) }
            true
        } else {
            callback(true)
            false
        }
    }

    /** The same request on Android 11+, where the dialog names the folder. */
    fun handleSAFDialogSdk30(path: String, callback: (success: Boolean) -> Unit): Boolean {
        return if (isRPlus() && needsTreeAccess(path)) {
            askTreeAccess(WritePermissionDialog.Mode.OpenDocumentTreeSDK30(path.trimEnd('/'))) { success -> callback(success && !needsTreeAccess(path)) }
            true
        } else {
            callback(true)
            false
        }
    }

    /** An app allowed to manage media (Android 12+) needs no folder access; others go through [handleSAFDialogSdk30]. */
    fun checkManageMediaOrHandleSAFDialogSdk30(path: String, callback: (success: Boolean) -> Unit): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && MediaStore.canManageMedia(this)) {
            callback(true)
            false
        } else {
            handleSAFDialogSdk30(path, callback)
        }
    }

    /** A path on a removable volume whose tree has no write grant yet. */
    private fun needsTreeAccess(path: String): Boolean {
        val primary = Environment.getExternalStorageDirectory().absolutePath
        if (!path.startsWith("/storage/") || path.startsWith(primary) || path.startsWith("/storage/emulated")) {
            return false
        }
        val parts = path.split("/")
        val volume = parts.getOrNull(2) ?: return false
        return contentResolver.persistedUriPermissions.none { permission ->
            if (!permission.isWritePermission) return@none false
            val docId = DocumentsContract.getTreeDocumentId(permission.uri)
            val grantedPath = "/storage/$volume/" + docId.substringAfter(':')
            docId.substringBefore(':') == volume && path.startsWith(grantedPath.trimEnd('/'))
        }
    }

    private fun askTreeAccess(mode: WritePermissionDialog.Mode, callback: (success: Boolean) -> Unit) {
        WritePermissionDialog(this, mode) {
            funAfterSAFPermission = callback
            startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), OPEN_DOCUMENT_TREE)
        }
    }

    /** Asks the system (Android 11+) to delete media [uris]; [callback] gets whether the user agreed. */
    fun deleteSDK30Uris(uris: List<Uri>, callback: (success: Boolean) -> Unit) {
        if (!isRPlus()) {
            callback(false)
            return
        }
        funAfterDelete30File = callback
        try {
            val deleteRequest = MediaStore.createDeleteRequest(contentResolver, uris)
            startIntentSenderForResult(deleteRequest.intentSender, DELETE_FILE_SDK_30_HANDLER, null, 0, 0, 0)
        } catch (e: Exception) {
            funAfterDelete30File = null
            toast(R.string.unknown_error_occurred)
            callback(false)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        when (requestCode) {
            OPEN_DOCUMENT_TREE -> {
                val treeUri = resultData?.data
                val granted = resultCode == RESULT_OK && treeUri != null
                if (granted) {
                    val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    contentResolver.takePersistableUriPermission(treeUri!!, flags)
                }
                funAfterSAFPermission?.invoke(granted)
                funAfterSAFPermission = null
            }
            DELETE_FILE_SDK_30_HANDLER -> {
                funAfterDelete30File?.invoke(resultCode == RESULT_OK)
                funAfterDelete30File = null
            }
        }
    }

    /**
     * Copies (or moves, [isCopyOperation] false) [fileDirItems] from [source] into the folder
     * [destination] with a [CopyMoveTask]. [conflictResolutions] answers, per target path that
     * already exists, true = overwrite, false = skip; an existing target with no answer is
     * skipped. [callback] gets the destination once the task succeeded.
     */
    fun copyMoveFilesTo1(
        fileDirItems: ArrayList<FileDirItem>,
        source: String,
        destination: String,
        isCopyOperation: Boolean,
        copyPhotoVideoOnly: Boolean,
        copyHidden: Boolean,
        conflictResolutions: LinkedHashMap<String?, Boolean?>,
        callback: (destinationPath: String) -> Unit
    ) {
        if (File(source).absolutePath == File(destination).absolutePath) {
            toast(R.string.source_and_destination_same)
            return
        }
        handleSAFDialog(destination) { granted ->
            if (!granted) {
                copyMoveListener.copyFailed()
                return@handleSAFDialog
            }
            copyMoveCallback = callback
            val resolutions = LinkedHashMap<String, Int>()
            conflictResolutions.forEach { (path, overwrite) ->
                if (path != null) {
                    resolutions[path] = if (overwrite == true) CopyMoveTask.CONFLICT_OVERWRITE else CopyMoveTask.CONFLICT_SKIP
                }
            }
            CopyMoveTaskLambda(this, isCopyOperation, copyPhotoVideoOnly, resolutions, copyHidden, Pair(fileDirItems, destination)).invoke()
        }
    }

    companion object {
        const val OPEN_DOCUMENT_TREE = 1000
        const val DELETE_FILE_SDK_30_HANDLER = 1001
    }
}

package com.app.base.helpers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.callbacks2.PlayerStateCallback
import app.callbacks2.SettingsForwardingEvent
import com.app.base.R
import com.app.photo.App
import com.permissionx.guolindev.PermissionX

/**
 * The runtime permissions of the gallery: reading photos and videos, reading audio (slideshow
 * music) and posting notifications (copy progress). A request explains itself when the user
 * declined once and offers the app settings when declined for good; [onGranted] or [onDenied]
 * follows.
 */
object GalleryPermissionUtils {
    private val isTiramisuPlus get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    private val photoPermission get() = if (isTiramisuPlus) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    private val videoPermission get() = if (isTiramisuPlus) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE

    private val audioPermission get() = if (isTiramisuPlus) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(App.context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasPhotoPermission() = isGranted(photoPermission)

    fun hasVideoPermission() = isGranted(videoPermission)

    fun hasVibratePermission() = isGranted(Manifest.permission.VIBRATE)

    fun requestPhotoAndVideoPermission(activity: FragmentActivity, onGranted: () -> Unit, onDenied: () -> Unit = {}) =
        request(activity, listOf(photoPermission, videoPermission).distinct(), R.string.photo_video_permissions_contentStr, onGranted, onDenied)

    fun requestAudioPermission(activity: FragmentActivity, onGranted: () -> Unit, onDenied: () -> Unit = {}) =
        request(activity, listOf(audioPermission), R.string.audio_permissions_contentStr, onGranted, onDenied)

    /** Below Android 13 notifications need no runtime permission. */
    fun requestNotificationsPermission(activity: FragmentActivity, onGranted: () -> Unit, onDenied: () -> Unit = {}) {
        if (!isTiramisuPlus) {
            onGranted()
            return
        }
        request(activity, listOf(Manifest.permission.POST_NOTIFICATIONS), R.string.notification_permissions_contentStr, onGranted, onDenied)
    }

    /** Asks for [permissions] (at once granted ones are not asked again); [reason] is the text of both dialogs. */
    private fun request(activity: FragmentActivity, permissions: List<String>, reason: Int, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (permissions.all { isGranted(it) }) {
            onGranted()
            return
        }
        PermissionX.init(activity)
            .permissions(permissions)
            .onExplainRequestReason(PlayerStateCallback(activity, reason))
            .onForwardToSettings(SettingsForwardingEvent(reason, 1, activity))
            .request { allGranted, _, _ -> if (allGranted) onGranted() else onDenied() }
    }
}

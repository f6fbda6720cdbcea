/*
 * Builds an ACTION_SEND intent that carries a video file as a content URI. It sends the intent to
 * a named app or through a chooser, and shows an error toast when no app can take it or the file
 * can't be mapped.
 */
package com.app.photo.slideshow.ui.share_video

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.app.photo.R
import java.io.File

/**
 * Shares a video file to another app through the app's FileProvider
 * ("<package>.fileprovider").
 */
class ShareHelper {

    /** Sends [path] to the app [packageName]; an empty name lets the user choose. */
    fun shareTo(activity: Activity, path: String, packageName: String) {
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths; that exception is caught below.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "video/mp4"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            if (packageName.isEmpty()) {
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
            } else {
                // If that package is not installed, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(intent.setPackage(packageName))
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.unknown_error_occurred, Toast.LENGTH_SHORT).show()
        } catch (e: IllegalArgumentException) {
            Toast.makeText(activity, R.string.unknown_error_occurred, Toast.LENGTH_SHORT).show()
        }
    }
}

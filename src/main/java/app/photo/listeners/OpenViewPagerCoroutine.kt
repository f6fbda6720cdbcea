/*
 * Suspending helper that hides the keyboard and starts ViewPagerActivity for the given path. It
 * marks the launch as a view intent and passes on the caller's show_favorites and is_from_gallery
 * values.
 */
package app.photo.listeners

import android.content.Intent

import com.app.base.extensions.hideKeyboard
import com.app.photo.activities.PhotoVideoActivity
import com.app.photo.activities.ViewPagerActivity

suspend fun openViewPagerCoroutine(activity: PhotoVideoActivity, path: String) {
    activity.hideKeyboard()
    Intent(activity, ViewPagerActivity::class.java).apply {
        // If the caller's intent lacks show_favorites, false is passed on.
        putExtra("show_favorites", activity.intent.getBooleanExtra("show_favorites", false))
        putExtra("is_view_intent", true)
        putExtra("path", path)
        putExtra("is_from_gallery", activity.isFromGallery)
        activity.startActivity(this)
    }
}

/*
 * Suspending helper that replaces the activity's favoritePaths with a fresh getFavoritePaths
 * result.
 */
package app.photo.listeners

import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.getFavoritePaths

suspend fun loadFavoritePathsCoroutine(activity: ViewPagerActivity) {
    activity.favoritePaths = activity.getFavoritePaths()
}

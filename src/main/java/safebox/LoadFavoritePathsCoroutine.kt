/*
 * Loads the favorite paths and stores them in the activity's favoritePaths field.
 */
package safebox

import com.app.photo.extensions.getFavoritePaths
import com.app.photo.safebox.ViewPagerEncryptionActivity

suspend fun loadFavoritePathsCoroutine(activity: ViewPagerEncryptionActivity) {
    activity.favoritePaths = activity.getFavoritePaths()
}

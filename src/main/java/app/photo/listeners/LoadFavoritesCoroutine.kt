/*
 * Builds a Favorite for each path from the media records returned by mediaDB.getFavorites, using
 * getFavoriteFromPath. It inserts them all into favoritesDB, then switches to the main thread to
 * finish the splash screen.
 */
package app.photo.listeners

import com.app.photo.activities.SplashActivity
import com.app.photo.extensions.favoritesDB
import com.app.photo.extensions.getFavoriteFromPath
import com.app.photo.extensions.mediaDB
import com.app.photo.models.Favorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadFavorites(activity: SplashActivity) {
    val favorites = ArrayList<Favorite>()
    val mediaFavorite = activity.mediaDB.getFavorites().map { it.path }
    mediaFavorite.forEach {
        val favorite = activity.getFavoriteFromPath(it)
        favorites.add(favorite)
    }
    activity.favoritesDB.insertAll(favorites)
    // Runs only after insertAll returns, so the splash closes once the favorites are stored.
    withContext(Dispatchers.Main) {
        activity.finishSplash()
    }
}

/*
 * Reads the media rows flagged as favorites, turns each path into a Favorite, and writes the whole
 * list to the favorites database in one insert. It then switches to the main thread to open the
 * main activity.
 */
package app.photo.listeners

import com.app.photo.activities.MultiLanguageActivity
import com.app.photo.extensions.getFavoriteFromPath
import com.app.photo.extensions.getFavoritesDB
import com.app.photo.extensions.getMediaDB
import com.app.photo.models.Favorite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun favoritesLoadCoroutine(activity: MultiLanguageActivity) {

        val favorites = ArrayList<Favorite>()
        val allMedia = activity.getMediaDB().getFavorites()
        val paths = allMedia.map { it.path }
        for (path in paths) {
            favorites.add(activity.getFavoriteFromPath(path))
        }
        activity.getFavoritesDB().insertAll(favorites)

        // The launch goes through the main dispatcher whatever thread did the database work.
        withContext(Dispatchers.Main) {
            activity.launchMainActivity()
        }
    }

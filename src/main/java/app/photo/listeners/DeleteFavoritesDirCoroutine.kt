/*
 * Suspend lambda, run by a coroutine builder, that removes the "favorites" directory path from the
 * directory database.
 */
package app.photo.listeners

import com.app.photo.activities.MediaActivity
import com.app.photo.extensions.getDirectoryDB
import kotlinx.coroutines.CoroutineScope

class DeleteFavoritesDirCoroutine(private val activity: MediaActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.getDirectoryDB().deleteDirPath("favorites")
    }
}

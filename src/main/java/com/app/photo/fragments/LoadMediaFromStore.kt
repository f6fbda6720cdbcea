/*
 * Reloads the home photo list from the media store and cleans up stored media that the store no
 * longer reports, then regroups the fresh list and passes it to gotMedia. Paths from the store are
 * compared with the Medium items already in mMedia. Database cleanup runs in the callback itself,
 * while refresh-spinner, placeholder and ad changes are posted to the main thread through
 * lifecycleScope.
 */
package com.app.photo.fragments

import androidx.lifecycle.lifecycleScope
import com.app.base.extensions.beVisible
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.helpers.FirebaseUtils
import com.app.photo.ads.NativeAdManger
import com.app.photo.extensions.favoritesDB
import com.app.photo.extensions.mediaDB
import com.app.photo.models.Medium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun HomePhotoFragment.loadMediaFromStore() {
    loadFromMediaStore { mediaList ->
        lifecycleScope.launch(Dispatchers.Main) {
            if (!binding.imageRefreshLayout.isRefreshing) {
                binding.imageRefreshLayout.isRefreshing = true
            }

        }
        if (mediaList.isNotEmpty()) {
            try {
                val mediaPathListFromMediaStore =
                    ArrayList<String>(mediaList.size).apply {
                        for (medium in mediaList) {
                            add(medium.path)
                        }
                    }
                val mediaPathListFromDB : List<Medium> =
                    mMedia.filterIsInstance<Medium>()
                // Media known to the app but no longer reported by the media store
                val deletedMediaList = mediaPathListFromDB.filter { dbPath ->
                    !mediaPathListFromMediaStore.contains(dbPath.path)
                }
                for (deletedMedia in deletedMediaList) {
                    // In the favorites view, an item whose file still exists only loses its
                    // favorite mark in both databases; in any other case its media row is deleted.
                    if (directoryPath == "favorites" && mainActivity!!.getDoesFilePathExist(deletedMedia.path)) {
                        mainActivity!!.favoritesDB.deleteFavoritePath(deletedMedia.path)
                        mainActivity!!.mediaDB.updateFavorite(deletedMedia.path, false)
                    } else {
                        mainActivity!!.mediaDB.deleteMediumPath(deletedMedia.path)
                    }
                }
                gotMedia(mediaFetcher.groupMediaData(mediaList))
                lifecycleScope.launch(Dispatchers.Main) {
                    // The ad loads only into an empty frame, so repeated refreshes do not stack
                    // ads.
                    if (binding.adFrame.childCount == 0) {
                        NativeAdManger.loadAndShowNativeAd(
                            mainActivity!!,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            binding.adFrame,
                            NativeAdManger.TYPE_NORMAL
                        )
                    }
                }
            } catch (e: Exception) {
                // On any exception the event is logged and the spinner stops, and gotMedia is not
                // reached.
                FirebaseUtils.fireBaseErrorLog("homePhotoFr_startAsynchronous")
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.imageRefreshLayout.isRefreshing = false
                }
            }
        } else {
            // With no media, the spinner stops and the empty-state image and text are shown.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.imageRefreshLayout.isRefreshing = false
                binding.photoMainEmptyImage.beVisible()
                binding.photoMainEmptyTextPlaceholder.beVisible()
            }
        }
    }
}

package com.app.photo.slideshow.ui.pick_media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.photo.slideshow.models.MediaData
import com.app.photo.slideshow.models.MediaDataModel
import com.app.photo.slideshow.models.MediaPickedDataModel

/**
 * What the picker screen and its photo list share: how often each photo is picked (path to
 * count) and the events between them.
 */
class PickMediaViewModel : ViewModel() {

    /** Path to the number of times it is picked. */
    @get:JvmName("mediaPickedCountMap")
    val mediaPickedCount = HashMap<String, Int>()

    val mediaList = MutableLiveData<ArrayList<MediaData>?>()
    val newMedia = MutableLiveData<MediaData>()
    val pickedMediaAdded = MutableLiveData<MediaDataModel>()
    val pickedMediaRemoved = MutableLiveData<MediaPickedDataModel>()
    val activeCounter = MutableLiveData<Boolean?>()

    /** Told of each photo picked once more. */
    val pickedCountChanged = MutableLiveData<Any?>()

    fun getMediaPickedCount(): Map<String, Int> = mediaPickedCount

    /** Takes the counts of [counts] over. */
    fun updateCount(counts: Map<String, Int>) {
        mediaPickedCount.putAll(counts)
    }

    fun addPick(model: MediaDataModel) {
        mediaPickedCount[model.filePath] = (mediaPickedCount[model.filePath] ?: 0) + 1
        pickedMediaAdded.value = model
        pickedCountChanged.value = model
    }

    fun removePick(model: MediaPickedDataModel) {
        val count = (mediaPickedCount[model.path] ?: 0) - 1
        if (count > 0) mediaPickedCount[model.path] = count else mediaPickedCount.remove(model.path)
        pickedMediaRemoved.value = model
    }
}

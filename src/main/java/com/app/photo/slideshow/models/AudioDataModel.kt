/*
 * Wraps an AudioData with mutable trim and playback-list state; startOffset and length begin at
 * zero and the full duration, and reset restores both.
 */
package com.app.photo.slideshow.models

import com.app.photo.slideshow.utils.Utils

class AudioDataModel(private val audioData: AudioData) {
    var startOffset = 0
    var length: Long = getDuration()

    fun reset() {
        startOffset = 0
        length = getDuration()
    }
    var isSelect: Boolean = false
    var isPlaying: Boolean = false

    fun getAudioFilePath(): String {
        return audioData.filePath
    }

    fun getAudioName(): String {
        return audioData.musicName
    }

    fun getDuration(): Long {
        return audioData.duration
    }

    fun getDurationString(): String {
        // Treats duration as milliseconds: 185000 becomes 185 seconds before formatting, and
        // integer division drops any remainder.
        return Utils.convertSecToTimeString(audioData.duration.toInt() / 1000)
    }


}

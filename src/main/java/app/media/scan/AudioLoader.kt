/*
 * Scans MediaStore's external audio collection and appends qualifying music tracks to the list
 * given to the constructor, then returns that same list. The list is never cleared here, so a
 * second call() on one instance adds every track again.
 */
package app.media.scan

import android.annotation.SuppressLint
import android.net.Uri
import android.provider.MediaStore

import com.app.photo.App
import com.app.photo.slideshow.models.AudioData

import java.util.concurrent.Callable

class AudioLoader(private val audioList: ArrayList<AudioData>) : Callable<ArrayList<AudioData>> {

    @SuppressLint("Range")
    override fun call(): ArrayList<AudioData> {
        val uri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Only rows flagged is_music are queried, newest added first.
        val cursor = App.context.contentResolver.query(uri, null, "is_music != 0", null, "date_added DESC")
        try {
            while (cursor!!.moveToNext()) {
                val filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)) ?: continue

                // Get name by query display name column
                val displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)) ?: ""
                // Get type by query mime_type column
                val type = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)) ?: ""

                // Get duration by query duration column

                val size: Long = try {
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
                } catch (e: Exception) {
                    // A duration read that throws skips only this row; the scan goes on.
                    continue
                }
                // This is a substring match, so a path such as song.mp3.tmp also passes.
                if (filePath.lowercase().contains(".m4a") || filePath.lowercase().contains(".mp3")) {
                    // Duration is in milliseconds: 10000 is ten seconds, and a track of exactly
                    // 10000 is dropped.
                    if (size>10000)
                        audioList.add(AudioData(filePath, displayName, type,size))
                }
            }
        } finally {
            cursor?.close()
        }
        return audioList
    }
}

package com.app.photo.slideshow.ffmpeg

import java.util.Locale

/**
 * ffmpeg argument lists of the slideshow maker.
 */
object FFmpegCmd {

    /** Cuts [audioPath] from [startMs] to [endMs] into [outPath] (audio only). */
    fun trimAudio(audioPath: String, startMs: Long, endMs: Long, outPath: String): Array<String> = arrayOf(
        "-y", "-ss", seconds(startMs), "-i", audioPath, "-t", seconds(endMs - startMs),
        "-map", "0:a:0", "-vn", outPath
    )

    private fun seconds(ms: Long): String = String.format(Locale.US, "%.3f", ms / 1000.0)
}

package com.app.photo.slideshow.ffmpeg

/**
 * One ffmpeg run: [command] holds ffmpeg's arguments.
 */
class FFmpeg(val command: Array<String>) {

    /** The exit code of the last run (0 = success). */
    var returnCode = -1
        private set

    /**
     * Runs the command on the calling thread, then [callback]; the callback runs whatever the
     * outcome, as the callers check the output file themselves.
     */
    fun runCmd(callback: () -> Unit) {
        returnCode = com.arthenica.mobileffmpeg.FFmpeg.execute(command)
        callback()
    }
}

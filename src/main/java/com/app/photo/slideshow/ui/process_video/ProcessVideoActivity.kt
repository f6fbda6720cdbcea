/*
 * Runs the export on an IO coroutine. An ImageSlideDataContainer gives the frame for each time,
 * ImageSlideRenderer draws it on the CPU and stickers are laid over it. The RGBA bytes are written
 * to an ffmpeg pipe while ffmpeg encodes on its own thread. With music, RunAddMusicCommand muxes
 * the track into the final file; without, the silent video is renamed into place. The cancelled
 * flag is shared by the UI thread, the writer and the encoder thread; partFiles holds the hidden
 * temporary paths that fail and cancel delete.
 */
package com.app.photo.slideshow.ui.process_video

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.video.process.DeliverOutputSuspend
import app.video.process.ProgressCallback
import app.video.process.RunAddMusicCommand
import com.app.photo.R
import com.app.photo.databinding.ActivityProcessVideoBinding
import com.app.photo.models.SlidesData
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideDataContainer
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideRenderer
import com.app.photo.slideshow.ffmpeg.FFmpeg
import com.app.photo.slideshow.models.StickerForRenderData
import com.app.photo.slideshow.transition.GSTransition
import com.app.photo.slideshow.ui.share_video.ShareVideoActivity
import com.app.photo.slideshow.utils.Utils
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.StatisticsCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Makes the mp4 of a slideshow: renders every frame at the chosen size (photos, transitions,
 * filters, text stickers between their times) and streams it to ffmpeg through a pipe (0..80 %
 * of the bar), adds the music (80..90 %), puts the file in the My Studio folder and opens the
 * share screen. Cancel stops it and removes the partial files.
 */
class ProcessVideoActivity : AppCompatActivity() {

    companion object {
        const val SLIDES_DATA_KEY = "slides_data"
        const val QUALITY_KEY = "quality"
        const val MUSIC_PATH_KEY = "music_path"
        const val STICKERS_KEY = "sticker_list"
        /**
         * Frames per second for both the rawvideo input and the time step: frame i is at i × 1000
         * / 25 ms, 40 ms apart.
         */
        const val FRAME_RATE = 25
    }

    lateinit var processVideoBinding: ActivityProcessVideoBinding

    /**
     * Volatile because the UI thread sets it while the IO render loop reads it between frames.
     */
    @Volatile
    private var cancelled = false
    private val partFiles = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processVideoBinding = ActivityProcessVideoBinding.inflate(layoutInflater)
        setContentView(processVideoBinding.root)
        processVideoBinding.progressBar.setProgress(0f)
        processVideoBinding.cancelButton.setOnClickListener { cancelExport() }

        // Fewer than two slides, or none passed, closes the screen without exporting.
        val slides = intent.getSerializableExtra(SLIDES_DATA_KEY) as SlidesData?
        if (slides == null || slides.slides.size < 2) {
            finish()
            return
        }
        // The frame's side in pixels, 480 when not given.
        val quality = intent.getIntExtra(QUALITY_KEY, 480)
        val musicPath = intent.getStringExtra(MUSIC_PATH_KEY) ?: ""
        @Suppress("UNCHECKED_CAST")
        val stickers = intent.getSerializableExtra(STICKERS_KEY) as ArrayList<StickerForRenderData>? ?: ArrayList()
        // The whole export runs off the main thread; view updates are posted back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            export(slides, quality, musicPath, stickers)
        }
    }

    /** The ffmpeg command that puts [musicPath] (looped) under [videoPath] into [outputPath]. */
    fun getVideoSlideAddMusicCmd(videoPath: String, musicPath: String, outputPath: String): Array<String> = arrayOf(
        "-y", "-i", videoPath, "-stream_loop", "-1", "-i", musicPath,
        "-map", "0:v:0", "-map", "1:a:0", "-c:v", "copy", "-c:a", "aac", "-shortest", outputPath
    )

    private suspend fun export(slides: SlidesData, quality: Int, musicPath: String, stickers: List<StickerForRenderData>) {
        // Rounded down to even, as yuv420p needs even sizes: 721 becomes 720. Frames are square.
        val size = quality - quality % 2
        val studio = Utils.getMyStuioFolderPath()
        // The per-second stamp keeps output names apart; the dot-prefixed part files are hidden.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val name = slides.slidesName.ifEmpty { "Slideshow" }
        val finalPath = "$studio/${name}_$stamp.mp4"
        val videoPath = "$studio/.${name}_$stamp.video.mp4"
        val musicOutPath = "$studio/.${name}_$stamp.music.mp4"
        // Both part paths are listed before any work, so a failure or cancel at any step removes
        // whatever exists.
        partFiles.add(videoPath)
        partFiles.add(musicOutPath)

        val container = ImageSlideDataContainer(slides)
        val totalMs = container.maxDurationMs
        // cancelled is checked again, since a cancel can land after renderVideo has returned.
        if (!renderVideo(container, stickers, size, totalMs, videoPath) || cancelled) {
            fail()
            return
        }
        if (musicPath.isNotEmpty() && File(musicPath).exists()) {
            val progress = ProgressCallback(this)
            // ffmpeg's statistics time (ms encoded) divided by totalMs gives 0..100, capped at
            // 100, for the progress callback.
            Config.enableStatisticsCallback(StatisticsCallback { progress(minOf(100f, it.time * 100f / totalMs)) })
            RunAddMusicCommand(this, videoPath, musicPath, musicOutPath, finalPath).invoke()
            // Cleared after the run so later ffmpeg runs do not report into this screen.
            Config.enableStatisticsCallback(null)
            // Only the silent video is removed here; the music command writes finalPath.
            File(videoPath).delete()
        } else {
            // Without music, the encoded file is moved to its final name.
            File(videoPath).renameTo(File(finalPath))
            withContext(Dispatchers.Main) {
                // Run on Main because delivery updates views and starts the next screen.
                DeliverOutputSuspend(this@ProcessVideoActivity, finalPath).run()
            }
        }
    }

    /**
     * Renders the frames and encodes them into [videoPath]; false when it failed or was
     * cancelled.
     */
    private fun renderVideo(
        container: ImageSlideDataContainer,
        stickers: List<StickerForRenderData>,
        size: Int,
        totalMs: Int,
        videoPath: String
    ): Boolean {
        // A named pipe made by mobile-ffmpeg; null ends the export as a failure.
        val pipe = Config.registerNewFFmpegPipe(this) ?: return false
        // ffmpeg reads square raw RGBA frames at 25 fps from the pipe and writes H.264 in yuv420p.
        val encoder = FFmpeg(
            arrayOf(
                "-y", "-f", "rawvideo", "-pix_fmt", "rgba", "-s", "${size}x$size", "-r", "$FRAME_RATE", "-i", pipe,
                "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", videoPath
            )
        )
        // Set by the writer once the pipe is open; read by the encoder thread's callback.
        val opened = AtomicBoolean(false)
        // ffmpeg runs on its own thread because opening a pipe blocks until its other end is
        // opened, so reader and writer must run at once.
        val encoderThread = Thread {
            encoder.runCmd {
                // ffmpeg ended before the pipe was opened for writing: open its other end once so
                // the writer does not wait for ever.
                if (!opened.get()) try {
                    FileInputStream(pipe).close()
                } catch (e: IOException) {
                    // already gone
                }
            }
        }
        encoderThread.start()
        // A fresh renderer, so its cache of filtered photos serves only this export.
        val renderer = ImageSlideRenderer(GSTransition())
        // Stickers that fail to decode are dropped; each kept one is paired with its pixels scaled
        // to the frame.
        val stickerPixels = stickers.mapNotNull { sticker -> loadSticker(sticker.stickerPath, size)?.let { sticker to it } }
        // totalMs × 25 / 1000 frames, at least 1: 10,000 ms gives 250 frames.
        val frameCount = maxOf(1, totalMs * FRAME_RATE / 1000)
        // One buffer reused for every frame, 4 bytes per pixel: 720 × 720 needs 2,073,600 bytes.
        val bytes = ByteArray(size * size * 4)
        var writeFailed = false
        try {
            FileOutputStream(pipe).use { out ->
                opened.set(true)
                for (i in 0 until frameCount) {
                    // A cancel stops the loop between frames; use then closes the stream.
                    if (cancelled) break
                    // Frame 30 is at 1200 ms.
                    val timeMs = i * 1000 / FRAME_RATE
                    val pixels = renderer.renderPixels(container.getFrameByTimeForRender(timeMs), size, size)
                    for ((sticker, layer) in stickerPixels) {
                        // Both ends are inclusive; stickers are drawn in list order, later ones on
                        // top.
                        if (timeMs in sticker.startOffset..sticker.endOffset) overlay(pixels, layer)
                    }
                    // Packs ARGB ints into R, G, B, A bytes to match -pix_fmt rgba; alpha is
                    // always written as opaque.
                    for (p in pixels.indices) {
                        val c = pixels[p]
                        bytes[p * 4] = (c shr 16).toByte()
                        bytes[p * 4 + 1] = (c shr 8).toByte()
                        bytes[p * 4 + 2] = c.toByte()
                        bytes[p * 4 + 3] = 0xFF.toByte()
                    }
                    out.write(bytes)
                    // Progress is posted once per second of video: frame 125 of 250 posts 40, half
                    // of the 80 given to rendering.
                    if (i % FRAME_RATE == 0) {
                        val progress = i * 80f / frameCount
                        lifecycleScope.launch(Dispatchers.Main) { processVideoBinding.progressBar.setProgress(progress) }
                    }
                }
            }
        } catch (e: IOException) {
            // A write error, such as ffmpeg closing its end, ends the writing and counts as
            // failure below.
            writeFailed = true
        }
        // After a cancel, ffmpeg is stopped before the join, so the wait does not last until
        // ffmpeg ends by itself.
        if (cancelled) com.arthenica.mobileffmpeg.FFmpeg.cancel()
        // Waits for ffmpeg, so returnCode is final when read below.
        encoderThread.join()
        Config.closeFFmpegPipe(pipe)
        // Success needs no cancel, no write error, exit code 0 and the file on disk.
        return !cancelled && !writeFailed && encoder.returnCode == 0 && File(videoPath).exists()
    }

    /** A sticker picture scaled to the frame, as ARGB pixels; null when it can't be read. */
    private fun loadSticker(path: String, size: Int): IntArray? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        // Stretched to the square frame whatever its aspect, so each sticker pixel lines up with
        // one frame pixel in overlay.
        val scaled = Bitmap.createScaledBitmap(bitmap, size, size, true)
        val pixels = IntArray(size * size)
        scaled.getPixels(pixels, 0, size, 0, 0, size, size)
        return pixels
    }

    /** Draws [layer] over [pixels] by its alpha. */
    private fun overlay(pixels: IntArray, layer: IntArray) {
        for (i in pixels.indices) {
            val top = layer[i]
            // ushr keeps alpha in 0..255, where shr would make values above 127 negative.
            val a = top ushr 24
            if (a == 0) continue
            val bottom = pixels[i]
            // Alpha-weighted over 255: a black top at a = 128 over a white bottom gives (0 + 255 ×
            // 127) / 255 = 127.
            val r = (((top shr 16) and 0xFF) * a + ((bottom shr 16) and 0xFF) * (255 - a)) / 255
            val g = (((top shr 8) and 0xFF) * a + ((bottom shr 8) and 0xFF) * (255 - a)) / 255
            val b = ((top and 0xFF) * a + (bottom and 0xFF) * (255 - a)) / 255
            pixels[i] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
        }
    }

    /** The video is ready at [path]: tell the media scanner and open the share screen. */
    fun deliverOutput(path: String) {
        // Checked again here, as delivery can be reached without an output file.
        if (!File(path).exists()) {
            fail()
            return
        }
        processVideoBinding.progressBar.setProgress(100f)
        // Asks the media scanner to index the file so galleries list it.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
        ShareVideoActivity.gotoActivity(this, path)
        finish()
    }

    private fun removePartFiles() {
        // File.delete returns false for a file that does not exist, so missing parts are passed
        // over.
        partFiles.forEach { File(it).delete() }
    }

    private fun fail() {
        removePartFiles()
        // Posted to Main because fail runs on the IO coroutine; the toast is left out after a user
        // cancel.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!cancelled) Toast.makeText(this@ProcessVideoActivity, R.string.slideshow_export_failed, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /** Stops the export and removes what it made so far. */
    private fun cancelExport() {
        // Set first, so the render loop and export see it before ffmpeg is stopped.
        cancelled = true
        // Stops whichever ffmpeg command is running, encoding or music.
        com.arthenica.mobileffmpeg.FFmpeg.cancel()
        removePartFiles()
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back runs the same cancel as the button.
        cancelExport()
    }
}

package com.app.photo.slideshow

import android.Manifest
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Looper
import com.app.photo.slideshow.utils.Utils
import host.MediaStoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Real photos and music made for the run and the media host parts. */
object SlideFixtures {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Registers the media provider over DCIM/Slides, grants the media permissions a user would
     * grant and lets media players open the real files (with ffprobe's length) that exist.
     */
    fun host(): File {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Slides").apply { mkdirs() }
        MediaStoreProvider.reset()
        MediaStoreProvider.addFolder(dir)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            durationMs(path.get(source) as String).takeIf { it > 0 }?.let { ShadowMediaPlayer.MediaInfo(it, 0) }
        }
        return dir
    }

    /** [n] real JPEG photos of different colours. */
    fun photos(dir: File, n: Int): List<File> = (1..n).map { i ->
        File(dir, "photo$i.jpg").also {
            val image = BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB)
            image.graphics.apply { color = Color(40 * i, 255 - 40 * i, 90); fillRect(0, 0, 96, 64) }
            ImageIO.write(image, "jpg", it)
            it.setLastModified(System.currentTimeMillis() - i * 1000L)
        }
    }

    /** One of the app's music tracks, put where the Slides tab copies them. */
    fun music(): File {
        val dir = File(Utils.getAudioDefaultFolderPath()).apply { mkdirs() }
        return File(dir, "bright_steps.m4a").also { out ->
            app.assets.open("audio/bright_steps.m4a").use { input -> out.outputStream().use { input.copyTo(it) } }
            register(out)
        }
    }

    /** Lets the retriever read the length of [file], as a device's media framework would. */
    fun register(file: File) {
        ShadowMediaMetadataRetriever.addMetadata(
            file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs(file.absolutePath).toString()
        )
    }

    /** ffprobe's length of the file (ms), 0 when it has none. */
    fun durationMs(path: String): Int = ((probe(path, "format=duration", null).toDoubleOrNull() ?: 0.0) * 1000).toInt()

    /** One ffprobe value of the file, e.g. "stream=width,height" of the video stream. */
    fun probe(path: String, entries: String, stream: String? = "v:0"): String {
        val select = if (stream == null) emptyList() else listOf("-select_streams", stream)
        val p = ProcessBuilder(
            listOf("ffprobe", "-v", "error") + select + listOf("-show_entries", entries, "-of", "default=noprint_wrappers=1:nokey=1", path)
        ).redirectErrorStream(true).start()
        return p.inputStream.bufferedReader().readText().trim().replace("\n", "x").also { p.waitFor() }
    }

    /** Runs the main looper until [done] holds, letting background threads work meanwhile. */
    fun waitFor(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}

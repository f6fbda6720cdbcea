package com.app.photo.viewer

import android.content.Intent
import android.os.Environment
import android.os.Looper
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.fragments.HomePhotoFragment
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Real image files in the device's DCIM and the viewer opened on them as Home opens it. */
object ViewerFixtures {
    val app get() = RuntimeEnvironment.getApplication()

    fun folder(name: String) = File(Environment.getExternalStorageDirectory(), "DCIM/$name").apply { mkdirs() }

    /** A real JPEG of [width] x [height]. */
    fun jpeg(dir: File, name: String, width: Int = 64, height: Int = 48) = File(dir, name).also {
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }

    fun medium(file: File) = Medium(
        null, file.name, file.path, file.parent!!, file.lastModified(), file.lastModified(), file.length(),
        if (file.extension == "mp4") 2 else 1, 0, false, 0L, 0L
    )

    /** Opens the viewer on the first of [files] with the others as Home's list, like a tap on Home. */
    fun openFromHome(vararg files: File, extras: Intent.() -> Unit = {}): ActivityController<ViewPagerActivity> {
        HomePhotoFragment.mMedia = files.mapTo(ArrayList<ThumbnailItem>()) { medium(it) }
        val intent = Intent(app, ViewPagerActivity::class.java)
            .putExtra("path", files[0].path)
            .putExtra("show_all", true)
            .putExtra("is_only_image", true)
            .putExtra("is_from_gallery", true)
            .putExtra("media_files_choose", "media_files_home_photo_fragment")
            .apply(extras)
        return Robolectric.buildActivity(ViewPagerActivity::class.java, intent).setup()
    }

    /** Runs [block] off the main thread (the database refuses the main thread) and returns its result. */
    fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        kotlin.concurrent.thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /** Runs the main looper until [done] holds, letting background threads finish meanwhile. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}

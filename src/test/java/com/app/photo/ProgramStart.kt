package com.app.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.view.View
import com.app.photo.activities.MainActivity
import com.app.photo.activities.MultiLanguageActivity
import com.app.photo.activities.SplashActivity
import com.app.photo.activities.StartUpActivity
import host.MediaStoreProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The start command's runner (see the README): the host's part. It puts a few photos made for
 * the run where MediaStore sees them, registers the MediaStore stand-in, grants the media
 * permissions a user would grant, then starts the program from App and the launcher and follows
 * it as a user would: Splash → "get start" → StartUp → the language screen (first run) →
 * MainActivity, then opens each of the four tabs. It prints each screen it reaches.
 *
 * Run: mvn test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProgramStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("emulated")
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        listOf(Color.RED, Color.GREEN, Color.BLUE).forEachIndexed { i, color ->
            val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            File(camera, "IMG_$i.jpg").outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        report(splash)
        idleUntil { splash.binding.btGetStart.visibility == View.VISIBLE }
        splash.binding.btGetStart.performClick()

        val startUp = follow(splash, StartUpActivity::class.java)
        idleUntil { shadowOf(startUp).peekNextStartedActivity() != null }
        val language = follow(startUp, MultiLanguageActivity::class.java)
        language.binding.languageConfirm.performClick()

        val main = follow(language, MainActivity::class.java)
        idleUntil { main.mainActivityBinding.tabBar.tabCount == 4 }
        for (i in 0 until main.mainActivityBinding.tabBar.tabCount) {
            main.mainActivityBinding.tabBar.getTabAt(i)!!.select()
            idleUntil { true }
            println("tab ${main.mainActivityBinding.tabBar.getTabAt(i)!!.text ?: i}: page ${main.mainActivityBinding.vpMainHome.currentItem}")
        }
    }

    /** Starts the activity [from] asked for last, which must be [expected], and reports it. */
    private fun <T : Activity> follow(from: Activity, expected: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
            ?: error("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == expected.name) {
            "${from.javaClass.simpleName} started ${intent.component?.className}, not ${expected.simpleName}"
        }
        return Robolectric.buildActivity(expected, intent).setup().get().also { report(it) }
    }

    private fun report(activity: Activity) = println("screen: ${activity.javaClass.simpleName}")

    /** Runs the main looper, letting background work finish, until [done] holds (at most 5 s). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("the screen did not get there")
    }
}

/*
 * Checks what happens at process start under Robolectric. App exposes the same Application object
 * that Robolectric created, and the default MMKV store reads back a string that was just written
 * to it. Coming back to a stopped activity launches OpenAdActivity, which finishes at once here,
 * while a rotation launches nothing.
 */
package com.app.photo

import android.content.res.Configuration
import org.robolectric.RuntimeEnvironment
import com.app.photo.activities.AboutActivity
import com.app.photo.activities.OpenAdActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The process start: the manifest's App holds the context and opens the settings store. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appHoldsContextAndOpensStore() {
        val app = RuntimeEnvironment.getApplication()
        // assertSame checks identity, so both the property and the getter must return this exact
        // object, not another context.
        assertSame(app, App.context)
        assertSame(app, App.getContext())
        MMKV.defaultMMKV().encode("mmkv_1bced440e592def6", "fr")
        assertEquals("fr", MMKV.defaultMMKV().decodeString("mmkv_1bced440e592def6"))
    }

    @Test
    fun returnFromBackgroundShowsTheOpenAd() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup()
        // Pausing and stopping the activity, then starting it again, is how this test makes it
        // return from the background.
        about.pause().stop()
        about.start()
        val next = shadowOf(about.get()).nextStartedActivity
        assertEquals(OpenAdActivity::class.java.name, next.component?.className)
        val ad = Robolectric.buildActivity(OpenAdActivity::class.java, next).setup().get()
        assertTrue(ad.isFinishing)
    }

    @Test
    fun turningTheScreenIsNoReturnFromTheBackground() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup()
        // Only the orientation differs from the current configuration, so this change is a
        // rotation and not a return from the background.
        val turned = Configuration(about.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        about.configurationChange(turned)
        assertNull(shadowOf(about.get()).nextStartedActivity)
        // false is also the default here, so the check passes whether the key was never written or
        // was written as false.
        assertFalse(MMKV.defaultMMKV().decodeBool("mmkv_833ccca09bbddb2f", false))
    }
}

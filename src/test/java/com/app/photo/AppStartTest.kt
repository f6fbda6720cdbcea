package com.app.photo

import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The process start: the manifest's App holds the context and opens the settings store. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appHoldsContextAndOpensStore() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.context)
        assertSame(app, App.getContext())
        MMKV.defaultMMKV().encode("mmkv_1bced440e592def6", "fr")
        assertEquals("fr", MMKV.defaultMMKV().decodeString("mmkv_1bced440e592def6"))
    }
}

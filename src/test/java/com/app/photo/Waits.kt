package com.app.photo

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds (background loads finish on other threads). */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(condition).getOrDefault(false)) return
        Thread.sleep(20)
    }
    assertTrue("timed out waiting for $what", condition())
}

/**
 * Named in the pom as surefire's listener: after each test it waits (15 s at most) until the
 * background loads that the test's screens started have ended. A load that outlived its test
 * would else reach the next test's database and the fragments' shared media lists.
 */
class SettleAfterEachTest : RunListener() {
    override fun testFinished(description: Description) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end && busyThreads().isNotEmpty()) Thread.sleep(20)
    }

    /** The program's own threads, and coroutine workers that are not parked waiting for a task. */
    private fun busyThreads() = Thread.getAllStackTraces().filter { (thread, stack) ->
        thread.name.matches(Regex("Thread-\\d+")) || thread.name.startsWith("DefaultDispatcher-worker") &&
            stack.none { it.className.endsWith("CoroutineScheduler\$Worker") && it.methodName == "park" }
    }
}

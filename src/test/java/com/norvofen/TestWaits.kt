package com.norvofen

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until the condition holds, for at most 15 s (the app's background threads run meanwhile). */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
    assertTrue("condition not met in time", condition())
}

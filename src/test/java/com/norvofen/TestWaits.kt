package com.norvofen

import android.os.Looper
import com.google.android.gms.tasks.Task
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until the condition holds, for at most 15 s (the app's background threads run meanwhile);
 * the condition is asked once a round, so one that takes what it finds (a started service) can keep it.
 */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15000
    var met = condition()
    while (!met && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
        met = condition()
    }
    assertTrue("condition not met in time", met)
}

/** The task's result once it completes (as [waitUntil] waits); a failed task throws its exception. */
fun <T> await(task: Task<T>): T {
    waitUntil { task.isComplete }
    if (!task.isSuccessful) {
        throw task.exception!!
    }
    return task.result
}

/** What [find] finds, once it finds something (as [waitUntil] waits). */
fun <T : Any> waitFor(find: () -> T?): T {
    var found: T? = null
    waitUntil { find()?.also { found = it } != null }
    return found!!
}

package com.norvofen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.norvofen.library.multirow.GroupPartDefinition
import com.norvofen.library.multirow.MultiRowAdaptor
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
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

/**
 * Ends a test with the work its screen started done: runs the main looper (as [waitUntil] waits) until each
 * list on the screen shows the rows its adaptor holds (an adaptor's differ runs apart and hands them on
 * later), then destroys the screen, which takes its window away, so nothing the screen still gets lays out
 * a view in the next test.
 */
fun settle(screen: ActivityController<out Activity>) {
    val lists = ArrayList<RecyclerView>()
    fun collect(view: View) {
        if (view is RecyclerView) lists.add(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
    }
    collect(screen.get().window.decorView)
    waitUntil { lists.all { showsItsItems(it.adapter) } }
    screen.pause().stop().destroy()
}

/** Whether the list shows each item its adaptor holds, as the rows built for it (ad and status rows aside). */
@Suppress("UNCHECKED_CAST")
private fun showsItsItems(adapter: RecyclerView.Adapter<*>?): Boolean {
    if (adapter !is MultiRowAdaptor<*, *>) return true
    val adaptor = adapter as MultiRowAdaptor<Any, *>
    val shown = (0 until adaptor.itemCount).mapNotNull { adaptor.getItemAt(it) }
    // an item of several parts shows as several rows in a row, one whose group has no parts as none
    val rows = shown.filterIndexed { i, row -> i == 0 || row !== shown[i - 1] }
    val showing = adaptor.items.filter { (adaptor.getPartDefinition(it) as? GroupPartDefinition<Any>)?.getParts(it)?.isEmpty() != true }
    return rows.size == showing.size && rows.indices.all { rows[it] === showing[it] }
}

/**
 * Robolectric's activity contexts have no display; a device's (which a dialog or sheet sizes itself
 * by) has one: the activity's context is made one.
 */
fun <T : Activity> withDisplay(activity: T): T {
    var base: Context = activity
    while (base is ContextWrapper) base = base.baseContext
    ReflectionHelpers.setField(base, "mContextType", ReflectionHelpers.getStaticField<Int>(base.javaClass, "CONTEXT_TYPE_ACTIVITY"))
    return activity
}

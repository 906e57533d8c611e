package com.norvofen.library.multirow

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Builds a screen's rows on a background thread and hands them to the screen on the main thread.
 * Only the latest request counts: rows of an older one are dropped, and nothing is delivered once
 * the screen is destroyed.
 */
class ComponentCreationHandler(private val owner: LifecycleOwner) {
    private val thread = HandlerThread("ComponentCreation").apply { start() }
    private val worker = Handler(thread.looper)
    private val main = Handler(Looper.getMainLooper())
    @Volatile
    private var generation = 0

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                generation++
                worker.removeCallbacksAndMessages(null)
                thread.quitSafely()
            }
        })
    }

    fun dispatchComponentCreation(create: () -> List<RowComponent>, apply: (List<RowComponent>) -> Unit) {
        val request = ++generation
        worker.post {
            val components = create()
            main.post {
                if (request == generation && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    apply(components)
                }
            }
        }
    }
}

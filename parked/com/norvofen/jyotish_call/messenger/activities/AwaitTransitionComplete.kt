package com.norvofen.jyotish_call.messenger.activities

import androidx.constraintlayout.motion.widget.MotionLayout
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Uses suspendCancellableCoroutine to suspend execution until the specified transition ends.
 * @param transitionId The ID of the transition to wait for (e.g., R.id.end).
 */
internal suspend fun CoroutineScope.awaitTransitionComplete(
    layout: MotionLayout,
    listener: Ref.ObjectRef<MotionLayout.TransitionListener>,
    transitionId: Int
) {
    // Suspend until the transition is complete
    suspendCancellableCoroutine<Unit> { continuation ->
        // 1. Create the listener
        val newListener =
            TransitionEndListener(transitionId, layout, continuation, this@awaitTransitionComplete)

        // 2. Add the listener to the MotionLayout's listener list
        if (layout.e0 == null) {
            // A copy-on-write list lets the listener remove itself from inside the completion
            // callback while the list is being iterated.
            layout.e0 = CopyOnWriteArrayList()
        }
        layout.e0?.add(newListener)

        // The caller keeps the listener through this ref, so it can still reach it if the wait is
        // cancelled before completion.
        listener.element = newListener
    }
}

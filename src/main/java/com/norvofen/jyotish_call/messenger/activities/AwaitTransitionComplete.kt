package com.norvofen.jyotish_call.messenger.activities

import androidx.constraintlayout.motion.widget.MotionLayout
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
        layout.addTransitionListener(newListener)

        // The caller keeps the listener through this ref, so it can still reach it if the wait is
        // cancelled before completion.
        listener.element = newListener
    }
}

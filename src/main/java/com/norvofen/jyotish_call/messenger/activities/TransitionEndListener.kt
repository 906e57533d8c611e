package com.norvofen.jyotish_call.messenger.activities

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Listens for transition completion via the MotionLayout's listener list.
 */
internal class TransitionEndListener(
    private val transitionId: Int,
    private val layout: MotionLayout,
    private val continuation: CancellableContinuation<Unit>,
    private val scope: CoroutineScope
) : TransitionAdapter() {

    /**
     * Every transition completion reaches this callback, so only the awaited id resumes the
     * coroutine.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // Check if the completed transition matches the one we are waiting for.
        if (currentId == transitionId) {

            // Remove this listener instance from the layout's listener list.
            layout.removeTransitionListener(this)

            // Resume the waiting coroutine
            continuation.resume(Unit, onCancellation = { cause ->
                // Cancel the awaiting scope when the resumption is cancelled.
                scope.cancel("Awaiting cancelled", cause)
            })
        }
    }
}

/*
 * Listener that resumes a suspended coroutine when the MotionLayout completes a transition at the
 * target state id. It removes itself first, and cancels the given scope if the continuation was
 * already cancelled when resumed.
 */
package com.norvofen.livekit

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class TransitionCompletionListener(
    private val transitionId: Int,
    private val layout: MotionLayout,
    private val continuation: CancellableContinuation<Unit>,
    private val scope: CoroutineScope,
) : TransitionAdapter() {
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // Completions at other states are ignored, and the listener stays attached.
        if (currentId == transitionId) {
            layout.removeTransitionListener(this)
            continuation.resume(Unit) { scope.cancel() }
        }
    }
}

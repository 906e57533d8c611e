/*
 * Activity extension that asks for any microphone and camera permissions still denied and shows a
 * toast for each refused one. Also a MotionLayout extension that suspends until a given transition
 * completes, resumed by TransitionCompletionListener, and detaches that listener if the timeout
 * fires first.
 */
package com.norvofen.livekit

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

fun ComponentActivity.requestVideoCallPermission() {
    val permissions = listOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )
    // registerForActivityResult must run before the activity reaches STARTED, or it throws.
    val launcher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { perms ->
        handlePermissionResults(this, perms)
    }

    // Only denied permissions are requested; if both are granted nothing launches and no toast
    // appears.
    val permissionsToRequest = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_DENIED
    }.toTypedArray()

    if (permissionsToRequest.isNotEmpty()) {
        launcher.launch(permissionsToRequest)
    }
}

private fun handlePermissionResults(activity: ComponentActivity, map: Map<String, Boolean>) {
    showMissingPermissions(activity, map)
}

private fun showMissingPermissions(activity: ComponentActivity, map: Map<String, Boolean>) {
    // Each entry with a false value gets its own toast, so two refusals show two toasts.
    map.forEach { permissionsMap ->
        if (!permissionsMap.value) {
            Toast.makeText(activity, "Missing permission: ${permissionsMap.key}", Toast.LENGTH_SHORT).show()
        }
    }
}

// Suspends until the layout completes the transition to the given state, or fails after the timeout.
suspend fun MotionLayout.awaitTransitionComplete(
    transitionId: Int,
    timeout: Long = 5000L
) {
    // Keeps the listener reachable from the catch block so it can be removed; it stays null if the
    // timeout fires before registration.
    val lateinitTransRef: Ref.ObjectRef<TransitionListener> = Ref.ObjectRef()
    try {
        withTimeout(timeout) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = TransitionCompletionListener(
                    transitionId,
                    this@awaitTransitionComplete,
                    continuation,
                    this@withTimeout
                )
                lateinitTransRef.element = listener
                addTransitionListener(listener)
            }
        }
    } catch (e: TimeoutCancellationException) {
        lateinitTransRef.element?.let(this::removeTransitionListener)
        // The timeout becomes a plain CancellationException that keeps the original as its cause.
        throw CancellationException("Transition to state with id: $transitionId did not complete in timeout.", e)
    }
}

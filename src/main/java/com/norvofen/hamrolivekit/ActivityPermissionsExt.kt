/*
 * Requests runtime permissions from a ComponentActivity and runs a callback only when every
 * requested permission is granted, with a short toast for each denied one.
 * requestNeededPermissions registers a multiple-permissions launcher whose result map goes to
 * onPermissionsResult, and an empty array skips the prompt and runs the callback at once.
 */
package com.norvofen.hamrolivekit

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

private fun ComponentActivity.onPermissionsResult(
    onPermissionsGranted: (() -> Unit)? = null,
    map: Map<String, Boolean>
) {
    var isAllGranted = true
    // The loop does not stop at the first denial, so every missing permission gets its own toast.
    map.forEach { (key, value) ->
        if (!value) {
            Toast.makeText(
                this,
                "Missing permission: $key",
                Toast.LENGTH_SHORT
            ).show()
            isAllGranted = false
        }
    }
    if (isAllGranted) {
        onPermissionsGranted?.invoke()
    }
}

fun ComponentActivity.requestNeededPermissions(
    neededPermissions: Array<String>,
    onPermissionsGranted: (() -> Unit)? = null
) {
    // A new launcher is registered on each call, so the Activity Result API requires this to run
    // before the activity reaches STARTED.
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsResult(onPermissionsGranted, it)
        }
    if (neededPermissions.isNotEmpty()) {
        permissionLauncher.launch(neededPermissions)
    } else {
        onPermissionsGranted?.invoke()
    }
}

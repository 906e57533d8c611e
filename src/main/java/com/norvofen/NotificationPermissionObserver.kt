/*
 * Asks for the notification permission through an ActivityResultRegistry tied to the screen's
 * lifecycle. The constructor registers the observer; on ON_CREATE it creates the launcher and,
 * when askOnCreate is set and the permission is missing, asks at once. Later calls to
 * requestPermission reuse that launcher; the request's result is not acted on.
 */
package com.norvofen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Asks for the notification permission (Android 13 and later) when the screen is created, if it
 * is not granted yet and askOnCreate is set.
 */
class NotificationPermissionObserver(
    private val registry: ActivityResultRegistry,
    lifecycle: Lifecycle,
    private val context: Context,
    private val askOnCreate: Boolean
) : LifecycleEventObserver {

    private var launcher: ActivityResultLauncher<String>? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // Registering at ON_CREATE keeps within the registry's rule that lifecycle-bound
            // launchers must be registered before the owner is STARTED.
            launcher = registry.register(KEY, source, ActivityResultContracts.RequestPermission()) { }
            if (askOnCreate && !isGranted()) {
                requestPermission()
            }
        }
    }

    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, PERMISSION) == PackageManager.PERMISSION_GRANTED

    fun requestPermission() {
        // The launcher stays null until ON_CREATE, so a call before then does nothing.
        launcher?.launch(PERMISSION)
    }

    companion object {
        private const val KEY = "notification_permission"
        private const val PERMISSION = Manifest.permission.POST_NOTIFICATIONS
    }
}

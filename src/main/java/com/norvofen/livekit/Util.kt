/*
 * Groups small helpers for the call screen. They bind the call service, check whether a service is
 * running, and read product and consultant flags. They also check and open picture-in-picture
 * permission and find a view's frame on the screen.
 */
package com.norvofen.livekit

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.View
import org.json.JSONObject

object Util {
    /** Hands the bound call service to the call screen. */
    class LocalBinder(private val service: ChautariCallService) : Binder() {
        fun getService(): ChautariCallService = service
    }

    @Suppress("DEPRECATION")
    fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningServices is deprecated, and from Android O on it lists only the caller's own
        // services, which still covers checking this app's service.
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    /** The US health product ("health_us") talks to its own backends. */
    fun isHealthUs(productType: String?): Boolean = productType == "health_us"

    /** A participant's metadata marks a consultant with "isConsultant": true. */
    fun isUserConsultant(metadata: String?): Boolean =
        runCatching { JSONObject(metadata ?: "").optBoolean("isConsultant") }.getOrDefault(false)

    @Suppress("DEPRECATION")
    fun isPipModeAllowed(context: Context): Boolean {
        // Picture-in-picture needs Android O, so older versions always report it as not allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Any mode other than MODE_ALLOWED, such as ignored or default, counts as not allowed.
        return appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }

    fun openPipModeSettings(activity: Activity) {
        // Opens the system settings page where the user can allow picture-in-picture for this
        // package.
        activity.startActivity(
            Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", Uri.parse("package:" + activity.packageName))
        )
    }

    /** The view's frame on the screen, or null when it is not attached. */
    fun locateView(view: View?): Rect? {
        if (view == null || !view.isAttachedToWindow) return null
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // For example, a 200x100 view at screen x 40, y 300 gives Rect(40, 300, 240, 400).
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}

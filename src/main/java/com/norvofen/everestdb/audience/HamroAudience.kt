/*
 * Resolves the audience backend settings for the running app and gives access to its package info.
 * getConfig layers three sources in order: built-in defaults, then manifest meta-data entries
 * named by the three constants, then a system property that can replace only the server URL.
 * getPackageInfo turns a missing package into an AssertionError instead of a checked lookup
 * failure.
 */
package com.norvofen.everestdb.audience

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.util.Objects
import kotlin.jvm.JvmStatic

object HamroAudience {
    private const val AUDIENCE_BACKEND_URL = "com.norvofen.audience.SERVER_URL"
    private const val AUDIENCE_APP_ID = "com.norvofen.audience.APP_ID"
    private const val AUDIENCE_API_KEY = "com.norvofen.audience.API_KEY"

    @JvmStatic
    fun getConfig(application: Application?): AudienceConfig {
        // A null application makes info null, so all three fields keep their defaults.
        val info = application?.packageManager?.getApplicationInfo(
            application.packageName, PackageManager.GET_META_DATA
        )
        val bundle = info?.metaData
        Objects.toString(bundle)

        var serverUrl = "audience-api-dev.example"
        var apiKey = "hello"
        var appKey = "hello"
        if (bundle != null) {
            serverUrl = bundle.getString(AUDIENCE_BACKEND_URL) ?: serverUrl
            appKey = bundle.getString(AUDIENCE_APP_ID) ?: appKey
            apiKey = bundle.getString(AUDIENCE_API_KEY) ?: apiKey
        }
        // Read after the manifest, so this property wins over both meta-data and default; apiKey
        // and appId have no such override.
        serverUrl = System.getProperty("audience.target") ?: serverUrl
        return AudienceConfig(serverUrl, apiKey, appKey)
    }

    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw AssertionError("Package not found: ${context.packageName}")
        }

    }
}

package com.norvofen.library.util

import android.content.Context
import com.norvofen.library.HamroApplicationBase
import java.util.UUID

/**
 * A random id for this installation, made on first use and kept in the app's preferences.
 */
object DeviceUuidFactory {
    private const val PREFS = "device_id.xml"
    private const val KEY = "device_id"

    @JvmStatic
    @Synchronized
    fun getDeviceUuid(): String {
        val prefs = HamroApplicationBase.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY, it).apply()
        }
    }
}

/*
 * Wraps a private SharedPreferences file holding the notification library's polling schedule id,
 * last fetch signature and timestamps. The getters read the file on every access, and the setters
 * write with apply.
 */
package com.norvofen.library.lightspeed.notification

import android.content.Context

/** Polling and cleanup state of the notification library, kept in its own preferences file. */
internal class NotificationPreferences(context: Context) {
    /**
     * applicationContext keeps this object from holding on to an activity or service.
     */
    private val preferences = context.applicationContext
        .getSharedPreferences("com.norvofen.library.lightspeed.notification", Context.MODE_PRIVATE)

    val pollingScheduleId: String?
        get() = preferences.getString(Constants.PREFERENCES_KEY_POLLING_SCHEDULE_ID, null)

    val lastFetchSignature: String?
        get() = preferences.getString(Constants.PREFERENCES_KEY_LAST_FETCH_SIGNATURE_ID, null)

    /**
     * Stays 0 until a cleanup timestamp has been saved.
     */
    val lastCleanupTimestamp: Long
        get() = preferences.getLong(Constants.PREFERENCES_KEY_LAST_CLEANUP_TIMESTAMP, 0L)

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a getter
     * called right after already sees the new value.
     */
    fun savePollingScheduleId(id: String) {
        preferences.edit().putString(Constants.PREFERENCES_KEY_POLLING_SCHEDULE_ID, id).apply()
    }

    fun saveLastFetchSignature(signature: String) {
        preferences.edit().putString(Constants.PREFERENCES_KEY_LAST_FETCH_SIGNATURE_ID, signature).apply()
    }

    fun saveLastPollingTimestamp(timestamp: Long) {
        preferences.edit().putLong(Constants.PREFERENCES_KEY_LAST_POLL_TIMESTAMP, timestamp).apply()
    }

    fun saveLastCleanupTimestamp(timestamp: Long) {
        preferences.edit().putLong(Constants.PREFERENCES_KEY_LAST_CLEANUP_TIMESTAMP, timestamp).apply()
    }
}

/*
 * A process-wide store backed by the "hamro_tv" preferences file. init must run before either
 * property or clearValues is used. Setters write in the background through apply.
 */
package com.norvofen.hamro_tv

import android.content.Context
import android.content.SharedPreferences

/**
 * The stream the player left last and when (ms), kept in the app's preferences.
 */
object HamroTvSharePref {
    private const val KEY_STREAM_ID = "stream_id"
    private const val KEY_TIME_STAMP_MS = "time_stamp_ms"
    /**
     * Set only by init; any access before that throws.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        // Uses the application context so that no activity is held.
        preferences = context.applicationContext.getSharedPreferences("hamro_tv", Context.MODE_PRIVATE)
    }

    var streamId: String?
        get() = preferences.getString(KEY_STREAM_ID, null)
        set(value) = preferences.edit().putString(KEY_STREAM_ID, value).apply()

    /**
     * Reads 0 when nothing has been stored.
     */
    var timeStampMs: Long
        get() = preferences.getLong(KEY_TIME_STAMP_MS, 0L)
        set(value) = preferences.edit().putLong(KEY_TIME_STAMP_MS, value).apply()

    fun clearValues() {
        // Clears the whole "hamro_tv" file, including both keys.
        preferences.edit().clear().apply()
    }
}

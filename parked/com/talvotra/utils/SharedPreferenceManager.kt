package com.talvotra.utils

import android.content.Context
import android.content.SharedPreferences
import com.talvotra.ContusflyInitilizer
import com.norvofen.jyotish_call.R

/**
 * Chat settings and session values, kept in the preference file named by title_app_name.
 */
object SharedPreferenceManager {

    @JvmField
    val instance = this

    @JvmStatic
    val preferences: SharedPreferences
        get() {
            val context = ContusflyInitilizer.appcontext
            return context.getSharedPreferences(context.getString(R.string.title_app_name), Context.MODE_PRIVATE)
        }

    @JvmStatic
    val editor: SharedPreferences.Editor
        get() = preferences.edit()

    @JvmStatic
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    @JvmStatic
    fun setString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getCurrentUserJid(): String = getString("sender_user_jid")
}

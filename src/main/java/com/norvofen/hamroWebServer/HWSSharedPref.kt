/*
 * Singleton wrapper around the private "hws" preferences holding one boolean flag. init must run
 * before any other call, since the lateinit field otherwise throws
 * UninitializedPropertyAccessException.
 */
package com.norvofen.hamroWebServer

import android.content.Context
import android.content.SharedPreferences

object HWSSharedPref {
    private const val PREF_NAME = "hws"
    private lateinit var sharedPreferences: SharedPreferences

    private const val KEY_DEFAULT_AUTOMATIC = "hws-automatic-to-default"

    /**
     * Shadows the member edit only here, running the block and saving asynchronously with apply.
     */
    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = this.edit()
        editor.operation()
        editor.apply()
    }

    fun clearValues() {
        sharedPreferences.edit {
            clear()
        }
    }

    @Synchronized
    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun getDefaultAutomatic(): Boolean {
        // Reads true when the flag was never set or after clearValues.
        return sharedPreferences.getBoolean(KEY_DEFAULT_AUTOMATIC, true)
    }

    fun setDefaultAutomatic(defaultAutomatic: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_DEFAULT_AUTOMATIC, defaultAutomatic).apply()
    }


}

package com.talvotra.api

import com.talvotra.utils.SharedPreferenceManager

/**
 * Holds the shared preference access used for the chat.
 */
object Prefs {

    /**
     * Instance for SharedPreferenceManager class
     */
    val sharedPreferenceManager: SharedPreferenceManager = SharedPreferenceManager.instance

    /**
     * Set an object of type String,Integer,Boolean for the ongoing chat
     */
    fun setOnGoingChat(obj: Any?) {
        // The stored type follows the argument's type. A null or any other type leaves the stored
        // value unchanged.
        when (obj) {
            is String -> {
                sharedPreferenceManager.setString("on_going_chat", obj)
            }
            is Int -> {
                // Ints go through the editor directly. apply() commits in memory and writes to
                // disk in the background.
                val editor = sharedPreferenceManager.editor
                editor.putInt("on_going_chat", obj)
                editor.apply()
            }
            is Boolean -> {
                with(sharedPreferenceManager) {
                    setBoolean("on_going_chat", obj)
                }
            }
        }
    }
}

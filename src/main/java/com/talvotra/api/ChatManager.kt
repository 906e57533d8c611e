package com.talvotra.api

import android.content.Context

import com.talvotra.service.ChatService
import com.talvotra.utils.SharedPreferenceManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ChatManager {

    /**
     * Static variable for accessing context from this class
     */
    lateinit var context: Context

    /**
     * Marks the user as logged out and closes the xmpp connection
     */
    fun closeXMPPConnection() {
        // The logout flag is saved first; the disconnect then runs in a coroutine, so this call
        // returns without waiting for it.
        SharedPreferenceManager.instance.setBoolean("is_logout", true)
        if (ChatService.xmppConnection != null) {
            GlobalScope.launch { ChatService.xmppConnection!!.disconnect() }
        }
    }
}

package com.talvotra.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import org.jivesoftware.smack.tcp.XMPPTCPConnection

/**
 * The service that holds the app's XMPP connection to the chat server.
 */
class ChatService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {

        @JvmStatic
        var xmppConnection: XMPPTCPConnection? = null

        @JvmStatic
        fun isConnectedAndAuthenticated(): Boolean =
            xmppConnection?.let { it.isConnected && it.isAuthenticated } ?: false
    }
}

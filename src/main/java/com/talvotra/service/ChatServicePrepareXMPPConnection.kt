/*
 * Sets up and opens the XMPP link for a logged-in user. Connection settings come from Constants
 * and stored credentials. A fresh XMPPConnectionController, kept in connectionController, creates
 * the connection and gets this service as its connection, roster, message, group, broadcast, login
 * and call listener. Stream management, roster loading and reconnection are configured before
 * connectToXmppServer is called. When not logged in, the function only clears isPreparing.
 */
package com.talvotra.service

import com.talvotra.chat.XMPPConnectionController
import com.talvotra.chat.models.ConnectionSettings
import com.talvotra.utils.Constants
import com.talvotra.utils.SharedPreferenceManager

import java.util.Random

import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection

internal suspend fun ChatService.prepareXMPPConnection() {
    val sharedPreferenceManager = SharedPreferenceManager
    val username = sharedPreferenceManager.getString("username")
    var resource = sharedPreferenceManager.getString("resource")
    if (sharedPreferenceManager.getBoolean("is_logged_in")) {
        val connectionSettings = ConnectionSettings()
        connectionSettings.setXmppDomain(Constants.getDomain(context))
        connectionSettings.setXmppHost(Constants.getChatDomain(context))
        connectionSettings.setXmppPort(Constants.getChatPort(context).toInt())
        connectionSettings.setUserName(username)
        connectionSettings
            .setPassword(sharedPreferenceManager.getString("password"))
        // A missing or empty resource becomes "Mobile-" plus a random int with its minus sign
        // dropped, so -4821 gives "Mobile-4821"; the value is saved so later sessions reuse the
        // same resource.
        if (resource == null || resource.length == 0) {
            resource = "Mobile-" + Random().nextInt().toString()
                .replace("-", "")
            sharedPreferenceManager.setString("resource", resource)
        }
        connectionSettings.setXmppResource(resource)
        // Smack Connection Setup
        connectionController = XMPPConnectionController()
        ChatService.xmppConnection =
            connectionController!!.createConnection(connectionSettings)
        ChatService.xmppConnection?.let { connection ->
            connection.replyTimeout = 60000L
            connection.addConnectionListener(this@prepareXMPPConnection)
        }
        connectionController?.rosterListener = this@prepareXMPPConnection
        connectionController?.messageListener = this@prepareXMPPConnection
        connectionController?.groupListener = this@prepareXMPPConnection
        connectionController?.broadcastListener = this@prepareXMPPConnection
        connectionController?.loginListener = this@prepareXMPPConnection
        connectionController?.registerRosterListeners(
            ChatService.xmppConnection
        )

        connectionController?.registerMessageListener(ChatService.xmppConnection)
        connectionController?.callListener = this@prepareXMPPConnection
        // These static defaults turn on stream management and its resumption for
        // XMPPTCPConnection.
        XMPPTCPConnection.setUseStreamManagementDefault(true)
        XMPPTCPConnection.setUseStreamManagementResumptiodDefault(true)
        val roster =
            Roster.getInstanceFor(ChatService.xmppConnection)
        // The roster is not fetched automatically when login completes.
        roster.setRosterLoadedAtLogin(false)
        val manager: ReconnectionManager =
            ReconnectionManager.getInstanceFor(ChatService.xmppConnection)
        manager.enableAutomaticReconnection()

        // After a dropped link, Smack retries on a fixed five-second delay instead of a growing
        // one.
        manager.setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY)
        manager.setFixedDelay(5)
        // Connecting comes last, after every listener and manager above is attached.
        connectToXmppServer()
    } else {
        // Without a login no connection is built, and the in-progress flag is released.
        isPreparing.set(false)
    }
}

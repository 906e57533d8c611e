/*
 * Opens the XMPP connection by delegating straight to connectToXmppServer.
 */
package com.talvotra.service

internal suspend fun ChatService.establishXMPPTCPConnection() {
    connectToXmppServer()
}

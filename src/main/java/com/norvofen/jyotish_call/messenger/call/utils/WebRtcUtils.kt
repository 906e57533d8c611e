package com.norvofen.jyotish_call.messenger.call.utils

import com.talvotra.utils.SharedPreferenceManager
import org.webrtc.PeerConnection

/**
 * The call's ICE servers: the STUN and TURN addresses the chat's configuration gave ("stuns",
 * "turns", comma separated), the TURN ones with the user's chat name and key.
 */
object WebRtcUtils {

    @JvmStatic
    fun getIceServers(): List<PeerConnection.IceServer> {
        val preferences = SharedPreferenceManager.instance
        val servers = ArrayList<PeerConnection.IceServer>()
        preferences.getString("stuns").split(',').filter { it.isNotBlank() }.forEach {
            servers.add(PeerConnection.IceServer.builder(it.trim()).createIceServer())
        }
        preferences.getString("turns").split(',').filter { it.isNotBlank() }.forEach {
            servers.add(
                PeerConnection.IceServer.builder(it.trim()).setUsername(preferences.getString("username"))
                    .setPassword(preferences.getString("password")).createIceServer()
            )
        }
        return servers
    }
}

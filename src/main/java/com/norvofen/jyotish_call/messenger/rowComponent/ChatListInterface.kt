/*
 * Callback that row components such as ChatOnlineItemRowComponent call when a peer's tile is
 * tapped.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import com.norvofen.jyotish_call.messenger.fragment.Peer

interface ChatListInterface {

    fun onPeerSelected(peer: Peer?)
}

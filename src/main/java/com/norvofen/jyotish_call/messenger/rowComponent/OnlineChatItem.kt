/*
 * Pairs a peer with an online flag, and both fields can be changed.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

import com.norvofen.jyotish_call.messenger.fragment.Peer

@Keep
data class OnlineChatItem(
    var peer: Peer,
    var isOnline: Boolean)

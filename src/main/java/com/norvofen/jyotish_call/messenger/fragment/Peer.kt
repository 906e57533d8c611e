/*
 * Holds a chat peer's jid, name and optional image; Serializable so it fits in Bundles.
 */
package com.norvofen.jyotish_call.messenger.fragment

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Peer(
    var jid: String,
    var userName: String,
    var userImage: String?
) : Serializable

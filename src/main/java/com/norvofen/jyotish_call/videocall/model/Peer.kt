package com.norvofen.jyotish_call.videocall.model

/**
 * The other side of a call, as a missed-call notification names it.
 */
data class Peer(val userId: String?, val displayName: String?, val photoUrl: String?)

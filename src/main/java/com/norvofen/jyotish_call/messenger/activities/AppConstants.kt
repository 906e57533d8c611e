package com.norvofen.jyotish_call.messenger.activities

/**
 * Values the chat home reads: the link its invitation shares (the install referrer's); the home
 * shares no invitation while it is unset, and nothing in the tree sets it yet.
 */
object AppConstants {
    @JvmField
    var INSTALL_REFERRER: String? = null
}

/*
 * Callback raised when the start-chat view of a no-recent-chat row is tapped.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

interface NoRecentChatListInterface {
    fun onStartChat()
}

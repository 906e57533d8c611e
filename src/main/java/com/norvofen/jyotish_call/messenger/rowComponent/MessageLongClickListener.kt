package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View

/**
 * A long press on a message's bubble hands the message's text, and whether the user sent it, to
 * the chat screen.
 */
class MessageLongClickListener(
    private val row: ChatRowComponent<*>,
    private val holder: ChatViewHolder,
    private val messageId: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        row.listener.onMessageLongPress(holder.bindingAdapterPosition, holder.bubble, row.chatIdentifier.messageId.orEmpty(), !row.chatIdentifier.isRead)
        return true
    }
}

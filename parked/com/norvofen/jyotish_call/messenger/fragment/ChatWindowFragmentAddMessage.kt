/*
 * Adds one message to the top of the chat list, where index 0 holds the newest row. It compares
 * the message with the row at index 0 to choose a date header, a spacing row or grouping with the
 * previous bubble. It then indexes the new row by id, refreshes the adaptor and posts a scroll to
 * index 0.
 */
package com.norvofen.jyotish_call.messenger.fragment

import com.talvotra.database.CfDatabaseManager
import com.talvotra.model.Message
import com.norvofen.jyotish_call.messenger.models.ChatIdentifier
import com.norvofen.jyotish_call.messenger.models.MessagePosition
import com.norvofen.jyotish_call.messenger.rowComponent.ChatRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatingText
import com.norvofen.jyotish_call.messenger.rowComponent.ChatingTimeRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.GapRowComponent
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatWindowFragment.addMessageAsync(message: Message?) {
    if (message == null) return
    var messageDetail = message.msgBody
    if (messageDetail == null) {
        // A missing body is resolved from msgBodyString on Dispatchers.IO, which keeps the
        // database read off the calling thread.
        messageDetail = withContext(Dispatchers.IO) {
            CfDatabaseManager.MESSAGE.d(message.msgBodyString)
        }
    }
    if (messageDetail == null || "notification" == messageDetail.messageType) return

    var prevDateHeader: String? = null
    val firstMessage = rows.getOrNull(0)
    var shouldInsert = false
    var newDateHeader = false
    // Only a chat row yields an identifier; otherwise recentMessage is null and a date header is
    // forced.
    val recentMessage: ChatIdentifier? = (firstMessage as? ChatRowComponent<*>)?.chatIdentifier
    val instance = ChatingUtils.getInstance()

    val newTime = instance.getDateHeaderForChat(message.msgTime)
    if (recentMessage?.timestamp != null) {
        prevDateHeader = instance.getDateHeaderForChat(recentMessage.timestamp)
    }
    if (recentMessage == null || prevDateHeader != newTime) {
        newDateHeader = true
    }
    // Example: a read previous row followed by an outgoing message gives SINGLE plus a gap row,
    // while a read previous row followed by an incoming message gives BOTTOM and no gap.
    if (recentMessage != null && !newDateHeader) {
        if (!recentMessage.isRead && !message.isSender) {
            shouldInsert = true
        } else if (recentMessage.isRead && message.isSender) {
            shouldInsert = true
        }
        shouldInsert = shouldInsert.not()
    }
    val position = when {
        shouldInsert.not() -> MessagePosition.SINGLE
        else -> MessagePosition.BOTTOM
    }
    // Sent messages get no avatar and the name "-".
    val showDp = message.isSender.not()
    val newMessage = ChatIdentifier(
        message.msgType,
        message.mid,
        if (showDp) peer.userImage else null,
        if (showDp) peer.userName else "-",
        position,
        message.msgTime,
        message.status,
        showDp
    )
    // Separators go in at index 0 first, so the message inserted next lands just ahead of them.
    if (newDateHeader) {
        val dateHeader = ChatingTimeRowComponent()
        dateHeader.setChatText(ChatingText(newTime))
        dateHeader.setIdentifier(newTime)
        rows.add(0, dateHeader)
    } else if (!shouldInsert) {
        // add margin before if conflict with previous messages
        val gapRowComponent = GapRowComponent()
        rows.add(0, gapRowComponent)
    }

    val messageRowComponent = getChatRowComponent(
        showDp, messageDetail,
        chatInterface, newMessage
    )
    if (messageRowComponent != null) {

        rows.add(0, messageRowComponent)
        if (message.isSender) {

            sentRowsById[newMessage.ownId] = messageRowComponent
        } else {

            receivedRowsById[newMessage.ownId] = messageRowComponent
        }
        if (shouldInsert) {
            if (recentMessage != null) {
                when (recentMessage.position) {
                    // TOP becomes HEADER and BOTTOM becomes MIDDLE so the previous bubble joins
                    // the new BOTTOM one.
                    MessagePosition.TOP -> recentMessage.position = MessagePosition.HEADER
                    MessagePosition.BOTTOM -> recentMessage.position = MessagePosition.MIDDLE
                    else -> {}
                }
            }
            // refresh after updating the previous message's position
            adaptor.notifyItemChanged(0)
        }
    }
    recentChatCount++
    adaptor.setItems(rows)
    // Posting defers the scroll until after the list update already handed to the adaptor.
    recyclerView?.post(ScrollToTopRunnable(this))
}

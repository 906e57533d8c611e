/*
 * Deletes a sent message for both sides, reading its stored record on Dispatchers.IO first. A
 * status of "N" only deletes it locally. Any other status, or no record, sends the delete to the
 * peer's jid and removes the row.
 */
package com.norvofen.jyotish_call.messenger.fragment

import com.talvotra.database.MessageDatabaseManager
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatWindowFragment.deleteMessageForEveryOne(messageId: String, position: Int) {
    val message = sentRowsById[messageId]
    val deleteMessage = withContext(Dispatchers.IO) {
        MessageDatabaseManager.getDeletedMessage(messageId)
    }
    if ("N" == deleteMessage?.status) {
        deleteMessageForMe(position, messageId, false)
    } else {
        ChatingUtils.getInstance().deleteSingleChatMessageForEveryOne(messageId, peer.jid)
        removeFromRecentChat(position, messageId, false)
    }
}

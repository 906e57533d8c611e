/*
 * Deletes one message for the local user only, then reports the removed row to the fragment.
 * Messages sent by the peer go to CfDatabaseManager.MESSAGE.a inside ThreadUtils.io. Own messages
 * go through ChatingUtils with the peer's jid.
 */
package com.norvofen.jyotish_call.messenger.fragment

import com.talvotra.database.CfDatabaseManager
import com.norvofen.jyotish_call.messenger.call.utils.ThreadUtils
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils

suspend fun ChatWindowFragment.deleteMessageForMeAsync(
    isSentByPeer: Boolean,
    messageId: String,
    position: Int
) {
    if (isSentByPeer) {
        ThreadUtils.io {
            CfDatabaseManager.MESSAGE.a(messageId)
        }
    } else {
        val user = peer
        val activity = requireActivity()
        ChatingUtils.getInstance().deleteSingleChatMessageForMe(messageId, user.jid, activity)
    }
    // Runs after either branch, so the fragment gets the same position, id and flag both ways.
    onMessageDeleted(position, messageId, isSentByPeer)
}

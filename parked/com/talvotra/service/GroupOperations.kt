/*
 * Scans the conversation's undeleted messages for the first one whose body text equals the given
 * text, sets its time from the parsed time string and saves it; returns true only when such a
 * message was found and updated.
 */
package com.talvotra.service

import com.talvotra.database.CfDatabaseManager
import com.talvotra.model.Message
import com.talvotra.utils.Utils

object GroupOperations {
    @JvmStatic
    fun updateMessageTime(
        receiverJid: String,
        message: String,
        time: String
    ): Boolean {
        val undeletedMessages: List<*>? =
            CfDatabaseManager.MESSAGE.getUndeletedMessages(receiverJid)
        for (msgList in undeletedMessages!!) {
            val item = msgList as Message?
            if (item!!.msgBody != null && item.msgBody.message == message
            ) {
                item.msgTime = (Utils.parseMessageTime(time))
                CfDatabaseManager.MESSAGE.updateMessage(item)
                return true
            }
        }
        return false
    }
}

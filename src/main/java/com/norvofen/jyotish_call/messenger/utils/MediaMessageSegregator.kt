/*
 * Splits clicked message ids into media and other messages by looking each one up with
 * getDeletedMessage. Media ids move from clickedMessageIds, which is the caller's own list, into
 * mediaMessageIds, and ids with no stored entity stay where they are.
 */
package com.norvofen.jyotish_call.messenger.utils

import com.talvotra.database.MessageDatabaseManager

class MediaMessageSegregator(clickedMessages:ArrayList<String>) {
    val mediaMessageIds = ArrayList<String>()
    val clickedMessageIds = clickedMessages
    private var messageMediaMap: MutableMap<String, Boolean> = HashMap()

    suspend fun segregate() {
        for (messageId in clickedMessageIds) {
            val fileMessageEntity = MessageDatabaseManager.getDeletedMessage(messageId)
            if (fileMessageEntity != null) {
                var isMediaMessage = false
                if (fileMessageEntity.msgType == "audio" ||
                        fileMessageEntity.msgType == "video" ||
                        fileMessageEntity.msgType == "image" ||
                        fileMessageEntity.msgType == "file") {
                    isMediaMessage = true
                }
                messageMediaMap[fileMessageEntity.mid] = isMediaMessage
            }
        }
        // Moving happens after the lookup loop so the list is not changed while it is iterated;
        // media ids follow HashMap order.
        for ((key, value) in messageMediaMap.entries) {
            if (value) {
                clickedMessageIds.remove(key)
                mediaMessageIds.add(key)
            }
        }
    }
}

package com.talvotra.database

import android.content.Context

import com.talvotra.ContusflyInitilizer
import com.talvotra.dao.MessageDao
import com.talvotra.dao.MessageDetailDao
import com.talvotra.model.Message
import com.talvotra.model.MessageDetail
import com.talvotra.utils.LogMessage
import com.talvotra.utils.Utils
import com.norvofen.jyotish_call.R

import de.greenrobot.dao.AbstractDao
import de.greenrobot.dao.async.AsyncOperation
import de.greenrobot.dao.async.AsyncOperationListener

import java.util.Objects

import listeners.MessageUpdateListener

/**
 * Handles the ChatMessage table related database transactions.
 *
 */
internal open class MessageDatabaseManager {

    /**
     * Updates the message status in database.
     *
     * @param mid       Message id of the message should update status for.
     * @param msgStatus Status of the message
     */
    @Synchronized
    fun updateStatus(mid: String?, msgStatus: String?) {
        val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(Message::class.java)
        queryBuilder.where(MessageDao.Properties.Mid.eq(mid))
        val listItems = queryBuilder.list()
        if (!listItems.isEmpty()) {
            val message = listItems[0]
            message.status = msgStatus
            ContusflyInitilizer.daoSession.messageDao.update(message)
            val messageBody = message.msgBody
            Objects.toString(messageBody)
        }
    }

    companion object {

        /**
         * Delete the message .
         *
         * @param mid Message id of the deleted message.
         */
        @JvmStatic
        fun deleteMessage(mid: String?) {
            val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(Message::class.java)
            queryBuilder.where(MessageDao.Properties.Mid.eq(mid))
            val listItems = queryBuilder.list()
            if (!listItems.isEmpty()) {
                val message = listItems[0]
                message.isDeleted = true
                ContusflyInitilizer.daoSession.messageDao.update(message)
            }
        }

        /**
         * Get the latest message of the chat that is not marked as deleted.
         *
         * @param chatUser Chat user whose messages are queried.
         * @return Returns with the last such message, or null
         */
        @JvmStatic
        fun getLastDeletedMessage(chatUser: String?): Message? {
            val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(Message::class.java)
            queryBuilder.orderAsc(MessageDao.Properties.MsgTime)
            queryBuilder.where(MessageDao.Properties.ChatUser.eq(chatUser))
            queryBuilder.where(MessageDao.Properties.IsDeleted.notEq(true))
            val listItems = queryBuilder.list()
            return if (listItems != null && !listItems.isEmpty()) listItems[listItems.size - 1] else null
        }

        /**
         * Get the message with the given mid unless it is marked as deleted.
         *
         * @param mid Message id of the message.
         * @return Returns with the message, or null
         */
        @JvmStatic
        fun getDeletedMessage(mid: String?): Message? {
            var message: Message? = null
            val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(Message::class.java)
            queryBuilder.where(MessageDao.Properties.Mid.eq(mid))
            queryBuilder.where(MessageDao.Properties.IsDeleted.notEq(true))
            val listItems = queryBuilder.list()
            if (listItems != null && !listItems.isEmpty()) {
                message = listItems[0]
            }
            return message
        }

        /**
         * Get the undeleted messages of the particular chat.
         *
         * @param chatUser Chat user for getting the undeleted messages.
         * @return Returns the undeleted message list.
         */
        @JvmStatic
        fun getUndeletedMessages(chatUser: String?): List<Message> {
            val queryBuilder = ContusflyInitilizer.daoSession.messageDao.queryBuilder()
            queryBuilder.where(MessageDao.Properties.IsDeleted.eq(false))
            queryBuilder.orderAsc(MessageDao.Properties.MsgTime)
            queryBuilder.where(MessageDao.Properties.ChatUser.eq(chatUser))
            return queryBuilder.list()
        }

        /**
         * Get the list of messages from the database for the corresponding offset.
         *
         * @param offset   Number of messages to skip from the queried data
         * @param limit    Messages limit per page
         * @param chatUser Chat user jid
         * @return Returns with message list
         */
        @JvmStatic
        fun getMessagesPage(
            offset: Int,
            limit: Int,
            chatUser: String?
        ): List<Message> {
            val queryBuilder = ContusflyInitilizer.daoSession.messageDao.queryBuilder()
            queryBuilder.where(MessageDao.Properties.IsDeleted.eq(false))
            queryBuilder.orderDesc(MessageDao.Properties.MsgTime)
            queryBuilder.where(MessageDao.Properties.ChatUser.eq(chatUser))
            queryBuilder.offset(offset)
            queryBuilder.limit(limit)
            return queryBuilder.list()
        }

        /**
         * Get the pending sent messages.
         *
         * @return Returns with sent messages list value
         */
        @JvmStatic
        val pendingSentMessages: List<Message>?
            get() {
                val msgStatus = "N"
                val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(Message::class.java)
                queryBuilder.where(MessageDao.Properties.IsSender.eq(true))
                queryBuilder.where(MessageDao.Properties.Status.eq(msgStatus))
                queryBuilder.where(MessageDao.Properties.IsDeleted.notEq(true))
                return queryBuilder.list()
            }

        /**
         * Inserting a message to database.
         *
         * @param message The message to be inserted into database
         */
        @JvmStatic
        fun insertMessage(message: Message) {
            val messageDetail = message.msgBody
            val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(MessageDetail::class.java)
            queryBuilder.where(MessageDetailDao.Properties.MId.eq(messageDetail.mid))
            val asyncSession = ContusflyInitilizer.daoSession.startAsyncSession()
            asyncSession.setListener(object : AsyncOperationListener {
                override fun onAsyncOperationCompleted(operation: AsyncOperation) {
                    val results = operation.result as List<*>
                    if (results.isEmpty()) {
                        try {
                            ContusflyInitilizer.daoSession.insertOrReplace(messageDetail)
                            val messageType = Utils.normalize(messageDetail.messageType)
                            when (messageType) {
                                "text", "notification", "auto_text" -> {
                                }
                                "contact" -> ContusflyInitilizer.daoSession.insertOrReplace(
                                    messageDetail.contact
                                )
                                "sticker" -> {
                                    val dao = ContusflyInitilizer.daoSession.getDao(messageDetail.javaClass)
                                    @Suppress("UNCHECKED_CAST")
                                    (dao as AbstractDao<Any, Any>).insertOrReplace(messageDetail)
                                }
                                "location" -> ContusflyInitilizer.daoSession.insertOrReplace(
                                    messageDetail.location
                                )
                                else -> ContusflyInitilizer.daoSession.insertOrReplace(
                                    messageDetail.media
                                )
                            }
                        } catch (e: Exception) {
                            LogMessage.logError(e)
                        }
                    }
                }
            })
            asyncSession.queryList(queryBuilder.build())

            // Look up the message by mid asynchronously
            val messageQueryBuilder = ContusflyInitilizer.daoSession.queryBuilder(Message::class.java)
            messageQueryBuilder.where(MessageDao.Properties.Mid.eq(message.mid))
            val messageAsyncSession = ContusflyInitilizer.daoSession.startAsyncSession()
            messageAsyncSession.setListener(
                MessageUpdateListener(message)
            )
            messageAsyncSession.queryList(messageQueryBuilder.build())
        }

        /**
         * To add a unread notification
         * @param context instance of the context
         * @param chatUser chat user
         */
        @JvmStatic
        fun addUnreadNotification(context: Context, chatUser: String?, timeStamp: String) {
            val mid = "M$chatUser"
            val chatMessage: Message
            if (getDeletedMessage(mid) != null) {
                chatMessage = getDeletedMessage(mid)!!
                val messageDetail = chatMessage.msgBody
                val messageWords = messageDetail.message.split("\\s".toRegex()).toTypedArray()
                val unreadMsgCount = messageWords[0].toInt()
                messageDetail.message =
                    (unreadMsgCount + 1).toString() + " " + context.resources.getString(R.string.unread_messages)
                messageDetail.messageType = "notification"
                chatMessage.msgBody = messageDetail
                chatMessage.msgType = "notification"
                updateMessage(chatMessage)
            } else {
                chatMessage = Message()
                chatMessage.chatUser = chatUser
                chatMessage.mid = mid
                chatMessage.msgTime = (timeStamp.toLong() - 100).toString()
                val messageDetail =
                    MessageDetail(chatMessage.mid)
                messageDetail.message =
                    "1 " + context.resources.getString(R.string.unread_message)
                messageDetail.messageType = "notification"
                chatMessage.msgBody = messageDetail
                chatMessage.msgType = "notification"
                insertMessage(chatMessage)
            }
        }

        /**
         * Whether a message with the given mid exists that is not marked as deleted.
         *
         * @param mid Message id to be checked
         * @return Returns with boolean value
         */
        @JvmStatic
        fun isMessageDeleted(mid: String?): Boolean {
            var chatMessages: List<Message>? = null
            if (mid != null) {
                val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(Message::class.java)
                queryBuilder.where(MessageDao.Properties.Mid.eq(mid))
                queryBuilder.where(MessageDao.Properties.IsDeleted.notEq(true))
                chatMessages = queryBuilder.list()
            }
            return chatMessages != null && !chatMessages.isEmpty()
        }

        /**
         * Save edited message into database.
         *
         * @param message edited chat message
         */
        @JvmStatic
        fun updateMessage(message: Message)  {
            ContusflyInitilizer.daoSession.messageDao.update(message)
            val messageDetailManager = CfDatabaseManager.MESSAGE_DETAIL
            val messageDetail = message.msgBody
            ContusflyInitilizer.daoSession.messageDetailDao.update(messageDetail)
            when (Utils.normalize(messageDetail.messageType)) {
                "text", "notification", "auto_text" -> {
                }
                "contact" -> {
                    val contactMessage = messageDetail.contact
                    ContusflyInitilizer.daoSession.contactMessageDao.update(contactMessage)
                }
                "sticker" -> {
                    val dao = ContusflyInitilizer.daoSession.getDao(messageDetail.javaClass)

                    @Suppress("UNCHECKED_CAST")
                    (dao as AbstractDao<Any, Any>).insertOrReplace(
                        messageDetail
                    )
                }
                "location" -> {
                    val locationMessage = messageDetail.location
                    ContusflyInitilizer.daoSession.locationMessageDao.update(locationMessage)
                }
                else -> {
                    val mediaDetail = messageDetail.media
                    MessageDetailDatabaseManager.updateMediaDetail(mediaDetail)
                }
            }
        }

        /**
         * Mark the message as a favourite message.
         *
         * @param messageIds  The list of message ids to be updated.
         * @param isFavourite The flag to be updated in database.
         */
        @JvmStatic
        fun markFavourite(messageIds: ArrayList<String?>, isFavourite: Boolean) {
            for (messageId in messageIds) {
                val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(Message::class.java)
                queryBuilder.where(MessageDao.Properties.Mid.eq(messageId))
                val messages = queryBuilder.list()
                if (!messages.isEmpty()) {
                    val message = messages[0]
                    message.favourite = isFavourite
                    ContusflyInitilizer.daoSession.messageDao.update(message)
                }
            }
        }

        /**
         * To recall a message
         * @param messageIds  Message Ids to be deleted
         */
        @JvmStatic
        fun recallMessages(messageIds: List<String>) {
            if (!messageIds.isEmpty()) {
                for (messageId in messageIds) {
                    val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(Message::class.java)
                    queryBuilder.where(MessageDao.Properties.Mid.eq(messageId))
                    val messages = queryBuilder.list()
                    if (!messages.isEmpty()) {
                        val message = messages[0]
                        message.recall = true
                        message.favourite = false
                        message.isDeleted = true
                        ContusflyInitilizer.daoSession.messageDao.update(message)
                    }
                }
            }
        }

        /**
         * Get the message detail using mid.
         * @param mid Message mid
         * @return message detail
         */
        @JvmStatic
        fun getMessageDetail(mid: String?): MessageDetail? {
            return ContusflyInitilizer.daoSession.load(MessageDetail::class.java, mid)
        }

    }
}

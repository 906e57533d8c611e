/*
 * Builds outgoing chat messages (audio, image, device contact and text) and turns recall, read and
 * last-activity requests into intents that ChatOperationRequestHandler sends to ChatService. Every
 * builder goes through buildMessageWithDetail, which looks up the roster entry and pairs a new
 * Message with a MessageDetail that already holds the media, location or contact part for its
 * type. The caller fills that detail and attaches it as msgBody. Media builders copy the source
 * file into an app media folder that gets a .nomedia file. Although the class is a CoroutineScope
 * on Dispatchers.IO, none of the shown methods launch a coroutine, so all their file, database and
 * content-provider work runs on the caller's thread.
 */
package com.talvotra.api.chat

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.provider.ContactsContract

import com.talvotra.AppUtils
import com.talvotra.ContusflyInitilizer
import com.talvotra.api.ConversationUtils
import com.talvotra.api.ImageUtils
import com.talvotra.api.PickFileUtils
import com.talvotra.api.Prefs
import com.talvotra.dao.MessageDao
import com.talvotra.dao.RecentDao
import com.talvotra.database.CfDatabaseManager
import com.talvotra.database.MessageDatabaseManager
import com.talvotra.database.OfflineReceiptDatabaseManager
import com.talvotra.database.RosterDatabaseManager
import com.talvotra.model.ContactMessage
import com.talvotra.model.LocationMessage
import com.talvotra.model.MediaDetail
import com.talvotra.model.Message
import com.talvotra.model.MessageDetail
import com.talvotra.model.OfflineReceipt
import com.talvotra.model.Recent
import com.talvotra.service.ChatService
import com.talvotra.utils.ChatOperationRequestHandler
import com.talvotra.utils.ChatUtils
import com.talvotra.utils.MediaDetailUtils
import com.talvotra.utils.Utils
import com.talvotra.utils.MediaUtils

import de.greenrobot.dao.AbstractDao

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

/**
 * Message Client contains the operations of [Message]
 *
 * @property context the application context
 * @constructor Creates Message Client instance
 */
public class MessagingClient(application: Application) : CoroutineScope {

      /**
       * Separate scope for coroutine
       *
       * @return [Dispatchers.IO]
       */
      override val coroutineContext: CoroutineContext get() = Dispatchers.IO + Job()
      /**
       * Context instance that gets application context and data from it
       */
      val context: Context = application.applicationContext

      private val TAG = MessagingClient::class.simpleName

      /**
       * creates an instance for PickFileUtils
       */
      private val pickFileUtils: PickFileUtils = PickFileUtils()
      /**
       * creates an instance for ConversationUtils
       */
      private val conversationUtils: ConversationUtils= ConversationUtils()

      /**
       * creates an instance for MediaDetailUtils
       */
      private val mediaDetailUtils : MediaDetailUtils= MediaDetailUtils()




      /**
      * Prepare an Audio Message
      *
      * @param toJid The ID of the receiver
      * @param mediaFilePath The file path of the audio
      * @return Triple of whether the audio format is proper, whether the audio duration is proper
      * and the audio message
      */
      public fun sendAudio(
            toJid: String,
            mediaFilePath: String
      ): Triple<Boolean, Boolean, Message?> {
            // Only this flag's true value reaches the second slot of the success Triple, so on
            // success both flags are true.
            var isAudioFormatProper = true
            var mediaFile: File
            var audioPath: String
            // The extension runs from the last dot, so "/x/Song.MP3" gives ".MP3", which is then
            // lowercased to ".mp3" for the format check below.
            val dotPosition = mediaFilePath.lastIndexOf('.')
            val extension = mediaFilePath.substring(dotPosition).lowercase()
            // The limit comes from the stored string and is compared in seconds against the
            // duration computed below.
            val audioLimit = Prefs.sharedPreferenceManager.getString("audioLimit").toLong()
            val retriever = MediaMetadataRetriever()
            // The duration is in whole seconds: a METADATA_KEY_DURATION of 95400 ms becomes 95
            // after integer division by 1000, and it stays null when the key is absent.
            val duration = try {
                  retriever.setDataSource(mediaFilePath)
                  retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()?.div(1000)
            } finally {
                  // The retriever is released in finally, so it is freed even when setDataSource
                  // throws, and that exception still reaches the caller.
                  retriever.release()
            }
            // Only these four extensions are accepted, and a ".m4a" file ends at the (false, true,
            // null) result without any file being copied.
            if (extension == ".mp3" || extension == ".wav" || extension == ".aac" || extension == ".mp4") {
                  // A null duration passes the check. With a limit of 60, a 95 s clip returns
                  // (true, false, null) and nothing is copied.
                  if (duration != null && duration > audioLimit) {
                        return Triple(true, false, null)
                  } else {
                        audioPath = MediaUtils.getMediaFolderPath(
                              context, "audio",
                              "audio"
                        )
                        // The copy goes to a new file created in the audio folder with the
                        // original extension, and the message points at that copy, not at
                        // mediaFilePath.
                        mediaFile = ImageUtils.createMediaFile(audioPath, extension)
                        ChatUtils.copyFile(File(mediaFilePath), mediaFile)
                        // The folder path is resolved again here to place a .nomedia file in the
                        // same audio folder the copy went to.
                        conversationUtils.createNoMediaFile(
                              MediaUtils.getMediaFolderPath(
                                    context, "audio",
                                    "audio"
                              )
                        )
                        isAudioFormatProper=true
                        var audioMessage: Message
                        var audioMsgDetail: MessageDetail
                        // For type "audio", buildMessageWithDetail has already created the
                        // MediaDetail that the block below fills in.
                        buildMessageWithDetail(toJid, "audio", "").let {
                              audioMessage = it.first
                              audioMsgDetail = it.second
                        }

                        with(audioMsgDetail) {
                              media.apply {
                                    fileName = mediaFile.name
                                    localPath = mediaFile.path
                                    // This media duration is read again from the source path
                                    // through MediaDetailUtils and is kept apart from the
                                    // whole-second value used for the limit check.
                                    this.duration =
                                          MediaDetailUtils.getMediaDuration(context, mediaFilePath)
                              }
                        }
                        audioMessage.msgBody = audioMsgDetail
                        return Triple(true, isAudioFormatProper,audioMessage)
                  }
            } else {
                  return Triple(false, true,null)
            }
      }

      /**
      * Prepare an Image Message
      *
      * @param toJid The ID of the receiver
      * @param imageFilePath The file path of the image
      * @return [Message] Image message instance
      */
      public fun sendImage(toJid: String?, imageFilePath: String): Message {
            var imageMessage: Message
            var imageMessageDetail: MessageDetail
            // The .nomedia file is set up before the message is built, so the image folder always
            // has one before the copy lands there.
            val imageFolderPath = MediaUtils.getMediaFolderPath(context, "Image", "image")
            conversationUtils.createNoMediaFile(imageFolderPath)
            buildMessageWithDetail(toJid, "image", "").let {
                  imageMessage = it.first
                  imageMessageDetail = it.second
            }
            val imagePath = MediaUtils.getMediaFolderPath(
                  context.applicationContext, "Image",
                  "image"
            )
            // Every image is saved with a ".jpg" name whatever the source extension, and its
            // absolute path is kept as localPath.
            val mediaFile = ImageUtils.createMediaFile(imagePath, ".jpg")
            ChatUtils.copyFile(File(imageFilePath), mediaFile)
            with(imageMessageDetail) {
                  media.apply {
                        fileName = mediaFile.name
                        localPath = mediaFile.absolutePath
                        // The caption starts empty, and callers may fill it in before sending.
                        caption = ""
                  }

            }
            imageMessage.msgBody = imageMessageDetail
            return imageMessage
      }

      /**
      * Prepare a Contact Message from a contact of the device's address book
      *
      * @param toJid The ID of the receiver
      * @param contactId The device contact's id
      * @return [Message] Contact message instance; throws when the contact has no phone number
      */
      public fun createContactMessage(toJid: String?, contactId: String): Message {
            // A message ID is generated here even when the contact turns out to have no number and
            // the method throws below.
            val (contactMessage, contactDetail) = buildMessageWithDetail(toJid, "contact", "")
            val numbers = ArrayList<String>()
            // This asks only for the phone rows of the given contact ID, and use closes the cursor
            // when the loop ends.
            context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                  arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                  ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(contactId), null)?.use {
                  while (it.moveToNext()) {
                        // Each row overwrites the name, so the display name of the last row is the
                        // one that stays.
                        contactDetail.contact.name = it.getString(0)
                        // The numbers are kept in cursor order, and the same number stored twice
                        // appears twice.
                        numbers.add(it.getString(1))
                  }
            }
            // A contact with no phone rows, or a null cursor, ends in an IllegalArgumentException
            // before msgBody is set.
            require(numbers.isNotEmpty()) { "no phone number for contact $contactId" }
            contactDetail.contact.phoneNumber = numbers
            contactMessage.msgBody = contactDetail
            return contactMessage
      }

      /**
       * Main method for erase the message from the server using MessageId
       *
       * @param username Username
       * @param markedMessages The list of marked messages
       */
      public fun recallMessages(username: String?, markedMessages: List<String>) {
            var intent: Intent
            for (messageId in markedMessages) {
                  // Each ID must resolve to a stored message. A null here throws, which stops the
                  // loop and skips the database recall at the end.
                  val msg: Message = MessageDatabaseManager.getDeletedMessage(messageId)!!
                  val isGroup = "groupchat" == msg.chatType
                  val appContext: Context = context
                  // Group and one-to-one recalls use different actions and extras: a group recall
                  // passes "username" and a chat_type of "chat", while a one-to-one recall passes
                  // "roster_jid".
                  if (isGroup) {
                        intent = Intent(appContext, ChatService::class.java)
                              .setAction("com.zalderio.grouprecall")
                              .putExtra("username", username)
                              .putExtra("messageId", messageId)
                              .putExtra("chat_type", "chat")
                        ChatOperationRequestHandler.dispatchRequest(appContext, intent)
                  } else {
                        intent = Intent(appContext, ChatService::class.java).putExtra(
                              "messageId",
                              messageId
                        )
                              .putExtra("roster_jid", username)
                              .setAction("com.zalderio.sendrecall")
                        ChatOperationRequestHandler.dispatchRequest(appContext, intent)
                  }
            }
            // All the given IDs are marked as recalled locally once, after every request has been
            // dispatched.
            MessageDatabaseManager.recallMessages(markedMessages)
      }

      /**
      * The function to mark the single message as read
      *
      * @param jid Jid of the user
      */
      public fun markAsRead(jid: String) {
            val appContext: Context = context
            // Unread here means an incoming message from this chat user with status "D" or "A"
            // that is not deleted, listed oldest first.
            val messageBuilder = ContusflyInitilizer.daoSession.messageDao.queryBuilder()
            messageBuilder.where(
                  messageBuilder
                  .or(MessageDao.Properties.Status.eq("D"), MessageDao.Properties.Status.eq("A")),
                  MessageDao.Properties.IsSender.eq(false),
                  MessageDao.Properties.ChatUser.eq(jid)
            )
            messageBuilder.where(MessageDao.Properties.IsDeleted.notEq(true))
            messageBuilder.orderCustom(MessageDao.Properties.MsgTime, " ASC")
            val unreadMsg = messageBuilder.list()
            val query = ContusflyInitilizer.daoSession.queryBuilder<Recent>(Recent::class.java)
            query.where(RecentDao.Properties.Jid.eq(jid))
            val rcntlist = query.list()
            // The first recent entry for this JID gets its unread flag and count reset, even if no
            // message matched the query above.
            if (rcntlist.isNotEmpty()) {
                  val recent = rcntlist[0]
                  recent.isUnread = false
                  recent.unReadCount = 0
                  val recentDao = ContusflyInitilizer.daoSession.getDao(recent.javaClass) as AbstractDao<Recent, *>
                  recentDao.update(recent)
            }
            var receipt: OfflineReceipt?
            for (message in unreadMsg) {
                  receipt = OfflineReceiptDatabaseManager.getReceiptByMid(message.mid)
                  // An existing receipt keeps its received flag, and only its seen acknowledgement
                  // is reset to false.
                  if (receipt != null) {
                        receipt.doesSeenReceiptAcknowledged = false
                        OfflineReceiptDatabaseManager.saveReceipt(receipt)
                  } else {
                        // A new receipt is addressed to the group member who sent the message in a
                        // group chat, or to the chat user otherwise.
                        val receiverJid =
                              if ("groupchat" == message.chatType) message.groupChatSender else message.chatUser
                        val offlineReceipt = OfflineReceipt()
                        offlineReceipt.mid = message.mid
                        // A new receipt starts with the received receipt counted as acknowledged
                        // and the seen receipt pending.
                        offlineReceipt.doesReceivedReceiptAcknowledged =
                              true
                        offlineReceipt.doesSeenReceiptAcknowledged =
                              false
                        offlineReceipt.toJid = receiverJid
                        OfflineReceiptDatabaseManager.saveReceipt(offlineReceipt)
                  }
                  val intent = Intent(appContext, ChatService::class.java)
                        .putExtra("messageId", message.mid)
                  // This choice checks for a group sender instead of the chat type, unlike receiverJid
                  // above.
                  var rosterJid = message.groupChatSender
                  if (rosterJid == null) {
                        rosterJid = message.chatUser
                  }
                  intent.putExtra("roster_jid", rosterJid)
                        .setAction("com.zalderio.sendseen")
                  // The local status becomes "S" before the seen request is dispatched, so the
                  // message no longer matches the unread query on a later call.
                  CfDatabaseManager.MESSAGE.updateStatus(message.mid, "S")
                  ChatOperationRequestHandler.dispatchRequest(appContext, intent)
            }
      }


      /**
       * These functions are reachable without an instance, and only the two last-activity senders
       * are exposed as Java statics.
       */
      public companion object {

            /**
             * creates and returns a [Pair] instance with the [Message] object
             *
             * @param jid user ID
             * @param msgType type of the message
             * @param replyTo stanza ID to be replied
             * @return instance of [Pair]
             */
             fun buildMessageWithDetail(jid: String?,
                                                msgType: String,
                                                replyTo: String): Pair<Message, MessageDetail> {
                  // The roster entry decides the stored chat user and chat type, so the message
                  // takes roster.jid rather than the jid argument as passed.
                  val roster = RosterDatabaseManager.getRosterByJid(jid)
                  val returningMessage = Message()
                  returningMessage.mid = AppUtils.generateMessageId()
                  returningMessage.chatUser = roster.jid
                  returningMessage.chatType = roster.rosterType
                  returningMessage.msgType = msgType
                  returningMessage.setIsSender(true)
                  returningMessage.recall = false
                  returningMessage.setIsDeleted(false)
                  // New outgoing messages start with status "N", sent by this user, not recalled
                  // and not deleted.
                  returningMessage.status = "N"
                  returningMessage.msgTime = Utils.getCurrentTime()
                  val messageDetail = MessageDetail(returningMessage.mid)
                  with(messageDetail) {
                        messageType = msgType
                        // An empty replyTo, which every caller in this class passes, leaves the
                        // reply fields unset on both objects.
                        if (replyTo.isNotEmpty()) {
                              this.replyTo = replyTo
                              returningMessage.replyTo = replyTo
                        }
                        // In a group chat the current user's JID is stored as the group sender,
                        // the same field markAsRead uses to pick the receiver.
                        if (roster.rosterType == "groupchat") {
                              returningMessage.groupChatSender = Prefs.sharedPreferenceManager.getCurrentUserJid()
                        }

                        // Only the part that matches the type is created. A "text" message gets
                        // none, and createTextMessage sets its message text instead.
                        when (msgType) {
                              "image", "video", "file", "audio" -> {
                                    media = MediaDetail(returningMessage.mid)
                                    // Media starts with nothing transferred, a progress of zero
                                    // and the uploading flag set to 1.
                                    media.dataTransferred = "0"
                                    media.progressStatus = "0"
                                    media.setIsUploading(1)

                              }
                              "location" ->
                                    location = LocationMessage(returningMessage.mid)
                              "contact" ->
                                    contact = ContactMessage(returningMessage.mid)
                        }
                  }

                  return Pair(returningMessage, messageDetail)
            }


            /**
             * Create and return a pair of instance of [Message] and [MessageDetail]
             *
             * @param toJid JID to which the message is sent
             * @param textMessage content of the text message
             * @return [Message] instance with the text message
             */
            public fun createTextMessage(toJid: String, textMessage: String): Message {
                  val (returningMessage, messageDetail) = buildMessageWithDetail(
                        toJid,
                        "text", ""
                  )
                  // The text goes into the detail, and the detail becomes the message body, which
                  // is how every builder here attaches content.
                  messageDetail.message = textMessage
                  returningMessage.msgBody = messageDetail
                  return returningMessage
            }


            /**
             * Sends last activity of the user
             * @param context The Context instance
             * @param username User Name
             * @param presenceChanged Presence state
             */
            @JvmStatic
            public fun sendLastActivity(
                  context: Context,
                  username: String?,
                  presenceChanged: Boolean
            ) {
                  // Nothing is sent while the service is not connected and authenticated, and the
                  // caller gets no sign that the request was dropped.
                  if (ChatService.isConnectedAndAuthenticated()) {
                        val intent = Intent(context, ChatService::class.java)
                              .setAction("com.zalderio.lastactivity")
                              .putExtra("username", username)
                              .putExtra("presence_changed", presenceChanged)
                        ChatOperationRequestHandler.dispatchRequest(context, intent)
                  }
            }

            /**
             * Sends last activities of the user
             * @param context The Context instance
             * @param toUsers The array list of jid to query last activity
             */
            @JvmStatic
            public fun sendLastActivities(context: Context?, toUsers: ArrayList<String>) {
                  if (ChatService.isConnectedAndAuthenticated()) {
                        // The whole JID list travels under the "username" key, and
                        // presence_changed is always true for this batch request.
                        val intent = Intent(context, ChatService::class.java)
                              .setAction("com.zalderio.lastactivities")
                              .putStringArrayListExtra("username", toUsers)
                              .putExtra("presence_changed", true)
                        ChatOperationRequestHandler.dispatchRequest(context, intent)
                  }
            }

      }


}

/*
 * Static helpers for sending chat messages, which also handle logging, id generation and network
 * checks. saveAndSendMessage stores a message and one status row per recipient, and updates the
 * recent-chat entry. Media then goes to uploadMedia; a video is first transcoded to a 720p preset
 * in a timestamped file. Other messages go through sendBroadcastMessage, which sends each
 * broadcast recipient's copy through sendChatMessage. uploadMedia starts MediaService and records
 * upload state through updateMediaProgress, which saves through saveMediaMessageAndNotify and
 * announces each change by local broadcast. The object keeps two pieces of mutable state: the
 * logger flag and the map of running video transcodes.
 */
package com.talvotra

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talvotra.dao.GroupUserDao
import com.talvotra.database.CfDatabaseManager
import com.talvotra.database.GroupUserDatabaseManager
import com.talvotra.database.MessageDatabaseManager
import com.talvotra.database.MessageDetailDatabaseManager
import com.talvotra.database.MessageStatusDatabaseManager
import com.talvotra.model.ContactMessage
import com.talvotra.model.LocationMessage
import com.talvotra.model.MediaDetail
import com.talvotra.model.Message
import com.talvotra.model.MessageDetail
import com.talvotra.service.ChatService
import com.talvotra.service.MediaService
import com.talvotra.utils.ChatOperationRequestHandler
import com.talvotra.utils.LogMessage
import com.talvotra.utils.MediaAvailability
import com.talvotra.utils.MediaUtils
import com.talvotra.utils.Utils
import com.hypertrack.hyperlog.HyperLog
import com.hypertrack.hyperlog.LogFormat
import net.ypresto.androidtranscoder.MediaTranscoder
import net.ypresto.androidtranscoder.format.MediaFormatStrategyPresets
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Future

/**
 * The util class to be used across the SDK.
 */
object AppUtils {

    /**
     * Set to true by logMessage once HyperLog has been initialized, so later calls skip
     * initialization; setting it back to false makes the next logMessage call initialize HyperLog
     * again.
     */
    @JvmField
    var loggerInitialized = false

    /**
     * Holds the Future returned by the transcoder, keyed by message mid, for each video being
     * transcoded in saveAndSendMessage; the completion and failure callbacks remove their own
     * entry.
     */
    @JvmField
    val pendingTranscodes = HashMap<String, Future<Void>>()

    /**
     * Writes a verbose entry through HyperLog and initializes it on first use from
     * ContusflyInitilizer.appcontext, so that context must be set before the first call.
     */
    @JvmStatic
    fun logMessage(tag: String, printMessage: String) {
        if (!loggerInitialized) {
            // Initiate HyperLog with the default log format
            val appcontext = ContusflyInitilizer.appcontext
            HyperLog.initialize(appcontext, LogFormat(appcontext))
            // With the level at VERBOSE, the HyperLog.v call below is not filtered out by level.
            HyperLog.setLogLevel(Log.VERBOSE)
            loggerInitialized = true
        }

        HyperLog.v(tag, printMessage)
    }

    /***
     * To start the media download
     *
     * @param context    the context to be used across services
     * @param message    message details is used to download media
     */
    @JvmStatic
    fun startMediaDownload(context: Context, message: Message) {
        val service = MediaService.operations
        // The message goes to MediaService as a JSON string in the "message" extra, so the service
        // works from the serialized form, and the action string selects download handling.
        val intentMsg = Intent(context, MediaService::class.java)
        intentMsg.action = "com.contusfly.service.action.ACTION_DOWNLOAD_MEDIA"
        intentMsg.putExtra("message", Utils.getInstance().toJson(message))
        context.startService(intentMsg)
    }

    /**
     * Method to generate unique id
     *
     * @return unique id
     */
    @JvmStatic
    fun generateMessageId(): String {
        // Joins the 32 hex digits of a random UUID, with dashes removed, to the current epoch time
        // in whole seconds; for example, 1234567 ms gives the suffix 1234. Most of the id's
        // uniqueness comes from the UUID part.
        return UUID.randomUUID().toString().replace(
                "-",
                ""
        ) + System.currentTimeMillis() / 1000L
    }

    /**
     * Check whether network is available or not
     *
     * @param context action context
     * @return true or false based on network connection
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // getSystemService is cast to a nullable type. The method returns true only when the
        // service exists, an active network is reported and that network says it is connected.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager != null && connectivityManager.activeNetworkInfo != null
                && connectivityManager.activeNetworkInfo!!.isConnected
    }

    /**
     * Call chat service to send message
     *
     * @param context the context to be used across services
     * @param message message details to be sent
     */
    @JvmStatic
    fun sendChatMessage(context: Context, message: Message) {
        // When there is no network, nothing is dispatched and nothing is queued here, so the
        // stored database record is the only result of the call.
        if (isNetworkAvailable(context)) {
            val intent = Intent(context, ChatService::class.java)
            intent.putExtra("message", Utils.getInstance().toJson(message))
            intent.action = "com.zalderio.sendchat"
            // The intent names ChatService and the send action, but it is handed to
            // ChatOperationRequestHandler to dispatch rather than started directly.
            ChatOperationRequestHandler.dispatchRequest(context, intent)


        }
    }

    /**
     * Send the message, once to every recipient when it is a broadcast message
     *
     * @param context The context to be used across services
     * @param message message details to be sent
     */
    @JvmStatic
    fun sendBroadcastMessage(context: Context, message: Message) {
        // For a broadcast, each status row stored under the broadcast mid stands for one
        // recipient's own copy, and each copy is sent on its own.
        if ("broadcast" == message.chatType) {
            val multipleUsers = MessageStatusDatabaseManager.getStatusesByBroadcastMsgId(message.mid)
            for (i in multipleUsers.indices) {
                // A reply must be rebuilt so that its reply target points to this recipient's copy
                // of the quoted message, not to the broadcast message itself.
                if (message.replyTo != null && !message.replyTo.isEmpty()) {
                    val status_message = multipleUsers[i].message
                    val mid = multipleUsers[i].mid
                    val msg_body = message.msgBody

                    // Header fields, including the chat user, come from the recipient's stored
                    // copy under that copy's mid, while the body below takes its text and
                    // attachments from the broadcast message.
                    val multiMessage = Message()
                    multiMessage.mid = mid
                    multiMessage.broadcastMid = status_message.broadcastMid
                    multiMessage.chatType = status_message.chatType
                    multiMessage.chatUser = status_message.chatUser
                    multiMessage.favourite = status_message.favourite
                    multiMessage.groupChatSender = status_message.groupChatSender
                    multiMessage.isCarbon = status_message.isCarbon
                    multiMessage.isDeleted = status_message.isDeleted
                    multiMessage.isSender = status_message.isSender
                    multiMessage.messageInfo = status_message.messageInfo
                    multiMessage.msgTime = status_message.msgTime
                    multiMessage.msgType = status_message.msgType
                    multiMessage.recall = status_message.recall
                    multiMessage.replyTo = status_message.replyTo
                    multiMessage.sender = status_message.sender
                    multiMessage.isSkipMediaCheck = status_message.isSkipMediaCheck
                    multiMessage.status = status_message.status
                    multiMessage.translated = status_message.translated
                    multiMessage.translatedString = status_message.translatedString

                    // The body is built under the recipient's mid. Its replyTo is first copied
                    // from the broadcast body and replaced in the loop below when a matching copy
                    // is found.
                    val multiMsgBody = MessageDetail(mid)
                    multiMsgBody.message = msg_body.message
                    multiMsgBody.messageType = msg_body.messageType
                    multiMsgBody.replyTo = msg_body.replyTo

                    // At most one of media, contact or location is copied, chosen by the stored
                    // copy's msgType; any other type keeps only text, type and replyTo.
                    if (MediaAvailability.isSupportedMediaType(status_message.msgType)) {
                        val media_details = MediaDetail(mid)
                        media_details.caption = msg_body.media.caption
                        media_details.dataTransferred = msg_body.media.dataTransferred
                        media_details.duration = msg_body.media.duration
                        media_details.fileName = msg_body.media.fileName
                        media_details.fileSize = msg_body.media.fileSize
                        media_details.fileType = msg_body.media.fileType
                        media_details.fileUrl = msg_body.media.fileUrl
                        media_details.isDownloaded = msg_body.media.isDownloaded
                        media_details.isUploading = msg_body.media.isUploading
                        media_details.localPath = msg_body.media.localPath
                        media_details.isMultipleShare = msg_body.media.isMultipleShare
                        media_details.progressStatus = msg_body.media.progressStatus
                        media_details.thumbImage = msg_body.media.thumbImage
                        media_details.usersJIDForShare = msg_body.media.usersJIDForShare
                        multiMsgBody.media = media_details
                    } else if (status_message.msgType == "contact") {
                        val contact_details = ContactMessage(mid)
                        contact_details.name = msg_body.contact.name
                        contact_details.activeStatus = msg_body.contact.activeStatus
                        contact_details.phoneNumber = msg_body.contact.phoneNumber
                        multiMsgBody.contact = contact_details
                    } else if (status_message.msgType == "location") {
                        val location_details = LocationMessage(mid)
                        location_details.latitude = msg_body.location.latitude
                        location_details.longitude = msg_body.location.longitude
                        multiMsgBody.location = location_details
                    }

                    multiMessage.msgBody = multiMsgBody

                    // Finds the per-recipient copies of the quoted message. Example: if the quoted
                    // broadcast A has copies A1 for jid x and A2 for jid y, the copy sent to y
                    // gets replyTo A2. If no jid matches, the copied replyTo values stay.
                    val messageStatuses = MessageStatusDatabaseManager
                            .getStatusesByBroadcastMsgId(status_message.replyTo)
                    for (status in messageStatuses) {
                        if (status.jid == multipleUsers[i].jid) {
                            multiMessage.replyTo = status.mid
                            multiMessage.msgBody.replyTo = status.mid
                            break
                        }
                    }

                    // The rebuilt copy is saved before sending so the stored record matches what
                    // is dispatched.
                    MessageDatabaseManager.updateMessage(multiMessage)
                    sendChatMessage(context, multiMessage)
                } else {
                    // A broadcast that is not a reply sends each stored copy unchanged.
                    sendChatMessage(context, multipleUsers[i].message)
                }
            }
        } else {
            // A message that is not a broadcast is sent as given.
            sendChatMessage(context, message)
        }
    }

    /**
     * Save message and send to chat service
     *
     * @param context the context to be used across services
     * @param message message details to be saved and sent
     */
    @JvmStatic
    fun saveAndSendMessage(context: Context, message: Message, chat_type: String) {
        // The message is inserted first so that the status rows and the recent-chat entry below
        // refer to a stored message.
        MessageDatabaseManager.insertMessage(message)

        if ("chat" == chat_type) {
            // A one-to-one chat gets a single status row for its chat user, with no broadcast
            // parent.
            MessageStatusDatabaseManager.insertStatus(message.mid, message.chatUser, chat_type, null)
        } else if ("groupchat" == chat_type) {
            // A group message gets one status row for each user that getOtherGroupUsers returns
            // for the group jid.
            val users = GroupUserDatabaseManager.getOtherGroupUsers(message.chatUser)
            for (user in users) {
                MessageStatusDatabaseManager.insertStatus(message.mid, user.userJid, chat_type, null)
            }
        } else if ("broadcast" == chat_type) {
            // The broadcast list's members are the group-user rows whose Jid equals the message's
            // chat user, and each member gets a separate stored copy.
            val multipleUsers = ContusflyInitilizer.daoSession.groupUserDao.queryBuilder()
                    .where(GroupUserDao.Properties.Jid.eq(message.chatUser))
                    .list()
            // Each copy's status row stores this mid as its parent, which is how
            // sendBroadcastMessage and updateMediaProgress later find the copies through
            // getStatusesByBroadcastMsgId.
            val original_mid = message.mid

            for (users in multipleUsers) {
                // Each copy gets a fresh id. Its chatType is forced to "chat" and its chatUser is
                // set to the member, so it behaves as a one-to-one message to that member.
                val mid = generateMessageId()
                val messageCopy = Message()
                messageCopy.mid = mid
                messageCopy.broadcastMid = message.broadcastMid
                messageCopy.chatType = "chat"
                messageCopy.chatUser = users.userJid
                messageCopy.favourite = message.favourite
                messageCopy.groupChatSender = message.groupChatSender
                messageCopy.isCarbon = message.isCarbon
                messageCopy.isDeleted = message.isDeleted
                messageCopy.isSender = message.isSender
                messageCopy.messageInfo = message.messageInfo
                messageCopy.msgTime = message.msgTime
                messageCopy.msgType = message.msgType
                messageCopy.recall = message.recall
                messageCopy.replyTo = message.replyTo
                messageCopy.sender = message.sender
                messageCopy.isSkipMediaCheck = message.isSkipMediaCheck
                messageCopy.status = message.status
                messageCopy.translated = message.translated
                messageCopy.translatedString = message.translatedString

                // The copy's body and attachment objects are new ones built under the copy's mid,
                // so each copy has its own body records rather than sharing the original's.
                val msgBody = message.msgBody
                val multiMsgBody = MessageDetail(mid)
                multiMsgBody.message = msgBody.message
                multiMsgBody.messageType = msgBody.messageType
                multiMsgBody.replyTo = msgBody.replyTo

                if (MediaAvailability.isSupportedMediaType(message.msgType)) {
                    val media_details = MediaDetail(mid)
                    media_details.caption = msgBody.media.caption
                    media_details.dataTransferred = msgBody.media.dataTransferred
                    media_details.duration = msgBody.media.duration
                    media_details.fileName = msgBody.media.fileName
                    media_details.fileSize = msgBody.media.fileSize
                    media_details.fileType = msgBody.media.fileType
                    media_details.fileUrl = msgBody.media.fileUrl
                    media_details.isDownloaded = msgBody.media.isDownloaded
                    media_details.isUploading = msgBody.media.isUploading
                    media_details.localPath = msgBody.media.localPath
                    media_details.isMultipleShare = msgBody.media.isMultipleShare
                    media_details.progressStatus = msgBody.media.progressStatus
                    media_details.thumbImage = msgBody.media.thumbImage
                    media_details.usersJIDForShare = msgBody.media.usersJIDForShare
                    multiMsgBody.media = media_details
                } else if (message.msgType == "contact") {
                    val contact_details = ContactMessage(mid)
                    contact_details.name = msgBody.contact.name
                    contact_details.activeStatus = msgBody.contact.activeStatus
                    contact_details.phoneNumber = msgBody.contact.phoneNumber
                    multiMsgBody.contact = contact_details
                } else if (message.msgType == "location") {
                    val location_details = LocationMessage(mid)
                    location_details.latitude = msgBody.location.latitude
                    location_details.longitude = msgBody.location.longitude
                    multiMsgBody.location = location_details
                }

                messageCopy.msgBody = multiMsgBody

                MessageDatabaseManager.insertMessage(messageCopy)
                // The status row is recorded under chat_type "broadcast", with the original mid
                // linking the copy back to the broadcast.
                MessageStatusDatabaseManager.insertStatus(mid, users.userJid, chat_type, original_mid)
            }
        }

        // The recent-chat entry uses the original message's mid, time and chat user; for a
        // broadcast that is the list message, not its copies.
        CfDatabaseManager.RECENT_CHAT.updateRecent(0, message.mid, message.msgTime, message.chatUser)

        val media = message.msgBody

        // Check whether message contains media
        if (MediaAvailability.isSupportedMediaType(message.msgBody.messageType) && !message.isSkipMediaCheck) {
            // Any supported media type other than video uploads at once; the else-if branch is
            // always true when reached.
            if (media.messageType != "video") {
                uploadMedia(context, message)
            } else if (media.messageType == "video") {
                // A video is first transcoded into the app's video folder, and the start time is
                // taken from uptimeMillis, which does not change when the wall clock is set.
                val directory = MediaUtils.getMediaFolderPath(context, "Video",
                        "video")
                val currentTime = SystemClock.uptimeMillis()
                val updateMedia = message.msgBody
                // Mark the media as uploading and notify the UI
                updateMedia.media.isUploading = 1
                // This saves and announces the uploading state before transcoding starts, so the
                // UI can show progress during the transcode.
                saveMediaMessageAndNotify(context, message, updateMedia)
                // The extension runs from the last '.' and includes it, lowercased: "/a/Clip.MP4"
                // gives ".mp4". The local path must contain a '.', since lastIndexOf returns -1
                // otherwise.
                val fileExtension = updateMedia.media.localPath.substring(updateMedia.media.localPath.lastIndexOf(
                        '.')).lowercase()
                val parent = File(directory)
                // The output folder is created if it is missing, so the transcoder has a folder to
                // write into.
                if (!parent.exists()) {
                    parent.mkdirs()
                }
                // The output file is named from the current time to the second, the message id
                // and the source extension, so videos started in the same second get distinct
                // names.
                val storageDirectory = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val file = File(directory, storageDirectory + "_" + message.mid + fileExtension)
                val path = file.absolutePath
                // Transcode the video, then upload it
                try {

                    // Every path out of the transcode ends in uploadMedia: on completion with the
                    // transcoded file, and on failure with the source file.
                    val listener = object : MediaTranscoder.Listener {
                        override fun onTranscodeCompleted() {
                            val elapsedTime = SystemClock.uptimeMillis() - currentTime
                            pendingTranscodes.remove(message.mid)
                            val message = message
                            val message_details = message.msgBody
                            val media_details = message_details.media
                            // localPath switches to the transcoded file only if that file exists;
                            // otherwise the upload uses the source path unchanged.
                            if (File(Utils.resolvePath(path)).exists()) {
                                media_details.localPath = path
                                message_details.media = media_details
                                message.msgBody = message_details
                            }
                            uploadMedia(context, message)
                        }

                        // On failure, the Future is cancelled and dropped. The media row is then
                        // stored as uploading with progress "0", and 0% is broadcast on
                        // "com.zalderio.media.load" before the source file is uploaded.
                        override fun onTranscodeFailed(exception: Exception) {
                            val pendingTranscode = pendingTranscodes[message.mid]
                            if (pendingTranscode != null) {
                                pendingTranscode.cancel(true)
                                pendingTranscodes.remove(message.mid)
                            }

                            val media_detail_transcode = message.msgBody.media
                            media_detail_transcode.progressStatus = "0"
                            media_detail_transcode.isUploading = 1
                            MessageDetailDatabaseManager.updateMediaDetail(media_detail_transcode)

                            val intent = Intent("com.zalderio.media.load")
                            intent.putExtra("messageId", message.mid)
                            intent.putExtra("progress_percentage", 0)
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                            uploadMedia(context, message)
                        }

                        // Cancellation and progress reports cause no database write, broadcast or
                        // upload.
                        override fun onTranscodeCanceled() {
                        }

                        override fun onTranscodeProgress(progress: Double) {
                        }
                    }
                    // Lazily create the shared transcoder
                    // The returned future is kept per message id so the failure callback can
                    // cancel it and drop it. Both callbacks remove the entry, so the map holds
                    // only transcodes still running.
                    pendingTranscodes.put(message.mid, MediaTranscoder.getInstance().transcodeVideo(updateMedia.media.localPath,
                            file.absolutePath, MediaFormatStrategyPresets.createAndroid720pStrategy(), listener))
                } catch (e: IOException) {
                    // If starting the transcode throws IOException, the error is logged and the
                    // source video is uploaded as is.
                    LogMessage.logError(e)
                    uploadMedia(context, message)

                }

            }
        } else {
            // Messages without media, or with isSkipMediaCheck set, go to sendBroadcastMessage,
            // which fans out a broadcast and sends anything else directly; media messages are sent
            // only from the upload path.
            sendBroadcastMessage(context, message)
        }
    }

    /**
     * To save the details to database
     *
     * @param context The action
     * @param message The details of the message
     * @param media   The details of the message
     */
    @JvmStatic
    fun saveMediaMessageAndNotify(context: Context, message: Message, media: MessageDetail) {
        // Sets the body on the message, updates the stored row, and broadcasts the message as JSON
        // on the local media-callback action.
        message.msgBody = media
        MessageDatabaseManager.updateMessage(message)
        val messageIntentBackToUI = Intent("com.contusfly.service.action.mediadownloadcallback")
        messageIntentBackToUI.putExtra("message", Utils.getInstance().toJson(message))
        LocalBroadcastManager.getInstance(context).sendBroadcast(messageIntentBackToUI)
    }

    /**
     * To update the media details in the database
     *
     * @param context The context
     * @param message The details of the message
     * @param media   The details of the message
     * @param status  The progress status
     */
    @JvmStatic
    fun   updateMediaProgress(context: Context, message: Message, media: MessageDetail, status: Int) {
        val detail = media.media
        // A status of 3 or more is stored as download state, and anything lower as upload state;
        // for example, uploadMedia's 1 sets isUploading = 1, while 3 would set isDownloaded = 3.
        if (3 <= status)
            detail.isDownloaded = status
        else
            detail.isUploading = status

        saveMediaMessageAndNotify(context, message, media)

        // Each broadcast copy linked to this mid is also saved and announced. The same
        // MessageDetail instance is assigned to every copy, so the copies carry the original's
        // body object and upload state.
        val messageStatuses = MessageStatusDatabaseManager.getStatusesByBroadcastMsgId(message.mid)
        var i = 0
        val length = messageStatuses.size
        while (i < length) {
            saveMediaMessageAndNotify(context, messageStatuses[i].message, media)
            i++
        }
    }

    /**
     * To upload media
     *
     * @param context The context
     * @param message The details of the message
     */
    @JvmStatic
    fun uploadMedia(context: Context, message: Message) {
        // Upload state defaults to 0 and becomes 1 only once MediaService has been started, so
        // offline uploads are recorded as not uploading.
        var startProgress = 0
        val media = message.msgBody

        if (isNetworkAvailable(context)) {
            Utils.getInstance().toJson(message)

            val service = MediaService.operations
            // The service receives the message as JSON in the "message" extra, with the upload
            // action, so the bytes to send come from the media's localPath as serialized here.
            val intent = Intent(context, MediaService::class.java)
            intent.action = "com.contusfly.service.action.UPLOAD_MEDIA"
            intent.putExtra("message", Utils.getInstance().toJson(message))
            context.startService(intent)
            startProgress = 1

        }

        // Progress is recorded whether or not the service started, which also refreshes the UI and
        // every broadcast copy through updateMediaProgress.
        updateMediaProgress(context, message, media, startProgress)
    }
}

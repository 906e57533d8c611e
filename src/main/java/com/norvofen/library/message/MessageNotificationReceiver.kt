/*
 * Turns in-app broadcasts into chat notifications. onReceive dispatches on the action. The push
 * action carries one serialized User and a message text and posts one notification. The other
 * action carries JSON for several chats and posts one notification per chat, plus an inbox summary
 * in the same group when there is more than one chat. Each per-chat notification is built by
 * addMessageStyleNotification, given a tap intent by buildPendingIntent and posted under an id
 * from MessageUtil.getOnlyNumberFromString, so a later post for the same jid replaces the earlier
 * one. An exception anywhere ends in onReceive, and nothing further is posted.
 */
package com.norvofen.library.message

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.norvofen.library.R

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class MessageNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Every exception is swallowed here, including one from a null context hitting the !!
        // below, so a malformed broadcast posts nothing. Actions other than the two handled below
        // are ignored.
        try {
            val action = intent?.action
            if (null != action) {
                when (action) {
                    MessageUtil.BROADCAST_NOTIFICATION -> {
                        onBroadCastNotificationReceived(intent, context!!)
                    }
                    MessageUtil.PUSH_BROAD_CAST_NOTIFICATION -> {
                        onPushBroadCastNotificationReceived(intent, context!!)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun onPushBroadCastNotificationReceived(intent: Intent?, context: Context) {
        if (intent != null) {
            // The user must arrive as a Serializable extra; an object of another type fails the
            // cast below with ClassCastException, which onReceive catches.
            val notificationData = intent.getSerializableExtra(USER_DATA)
            val messageContent = intent.getStringExtra(MESSAGE_CONTENT)
            if ((notificationData != null) && (!messageContent.isNullOrEmpty())) {
                val user: User = notificationData as User
                createNotification(context, user, messageContent)
            }
        }
    }

    private fun onBroadCastNotificationReceived(
        intent: Intent?,
        context: Context
    ) {
        // If the notification_model extra is missing, Gson returns null for the null string and
        // the dereference below throws; onReceive catches that.
        val models = Gson().fromJson(
            intent?.getStringExtra("notification_model"),
            NotificationModels::class.java
        )
        // A lone chat whose first message text is empty posts nothing, while with two or more
        // chats empty texts are still shown. A lone chat with no messages makes messages[0] throw,
        // which onReceive catches.
        if (models.moddels.size == 1 && models.moddels[0].messages[0].messageContnet.isEmpty()) {
            return
        }
        createNotification(context, models.moddels)
    }

    private fun createNotification(context: Context, user: User, messageContent: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val messages: ArrayList<NotificationMessage> = ArrayList<NotificationMessage>()
        // The single message gets an empty id and the current clock time as its timestamp.
        val message = NotificationMessage("", messageContent, System.currentTimeMillis())
        messages.add(message)

        val notificationModel = NotificationModel(user, messages)
        val notificationCompatBuilder = addMessageStyleNotification(context, notificationModel)
        buildPendingIntent(context, user.jid, notificationCompatBuilder)

        // From Android O on, the channel decides sound and vibration. On older versions both are
        // cleared on the builder, so these notifications are silent there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationCompatBuilder.setChannelId(HAMRO_MESSAGE_NOTIFICATION_CHANNEL_ID)
        } else {
            setNotificationSound(notificationCompatBuilder, "", allowSound = false, allowVibration = false)
        }

        // This path adds no reply action, no cancel and no group summary, unlike the list path.
        notificationManager.notify(
            MessageUtil.getOnlyNumberFromString(user.jid),
            notificationCompatBuilder.build()
        )
    }

    private fun createNotification(
        context: Context,
        notificationModel: List<NotificationModel>
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val inboxStyle = NotificationCompat.InboxStyle()
        // Running total of messages across all chats, used only in the summary title.
        var allMessageSize = 0
        for (model in notificationModel) {
            val notificationCompatBuilder = addMessageStyleNotification(context, model)
            allMessageSize += model.messages.size
            buildPendingIntent(context, model.person.jid, notificationCompatBuilder)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationCompatBuilder.setChannelId(
                    HAMRO_MESSAGE_NOTIFICATION_CHANNEL_ID
                )
            } else {
                setNotificationSound(notificationCompatBuilder, "", allowSound = false, allowVibration = false)
            }

            // Direct reply needs API 24. getReplyAction returns null when the reply receiver
            // cannot be loaded, and the notification then has no Reply button.
            if (Build.VERSION.SDK_INT >= 24) {
                val replyAction = getReplyAction(context, model.person.jid)
                replyAction?.let {
                    notificationCompatBuilder.addAction(replyAction)
                }
            }

            // Cancelling first makes the following notify a new post rather than an update of the
            // same id, which setOnlyAlertOnce would keep silent.
            notificationManager.cancel(MessageUtil.getOnlyNumberFromString(model.person.jid))
            notificationManager.notify(
                MessageUtil.getOnlyNumberFromString(model.person.jid),
                notificationCompatBuilder.build()
            )
            // The summary lists each chat by its jid, one line per chat.
            inboxStyle.addLine(model.person.jid)
        }
        // The summary appears only for two or more chats, under the fixed NOTIFICATION_ID, so each
        // broadcast replaces it. For example, 2 chats holding 3 and 1 messages give the title "4
        // unread message from 2 chats."
        if (notificationModel.size > 1) {
            inboxStyle.setBigContentTitle("$allMessageSize unread message from ${notificationModel.size} chats.")
            notificationManager.notify(
                NOTIFICATION_ID,
                showGroupNotification(context, HAMRO_MESSAGE_NOTIFICATION_CHANNEL_ID, inboxStyle)
            )
        }
    }

    @SuppressLint("RestrictedApi")
    private fun getReplyAction(context: Context, jid: String): NotificationCompat.Action? {
        // The typed reply is stored under key_text_reply in the results the system adds to the
        // reply broadcast.
        val remoteInput: RemoteInput = RemoteInput.Builder(
            "key_text_reply"
        ).setLabel("Reply").build()

        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // The receiver class is looked up by name at runtime; if it is absent,
                // ClassNotFoundException is caught and null is returned.
                val replyReceiverClass = java.lang.Class.forName("com.talvotra.utils.DirectReplyReceiver")

                val replyIntent = Intent(context, replyReceiverClass)
                replyIntent.putExtra("jid", jid)
                // The request code comes from the jid, so each chat has its own PendingIntent and
                // FLAG_UPDATE_CURRENT refreshes its jid extra. FLAG_MUTABLE lets the system insert
                // the typed reply into the intent.
                val replyPendingActionItent = PendingIntent.getBroadcast(
                    context,
                    MessageUtil.getOnlyNumberFromString(jid),
                    replyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                return NotificationCompat.Action.Builder(
                    R.drawable.ic_send, "Reply",
                    replyPendingActionItent
                )
                    .addRemoteInput(remoteInput)
                    .build()
            } catch (e: Exception) {
            }
        }
        return null
    }

    private fun showGroupNotification(
        context: Context,
        channelID: String,
        inboxStyle: NotificationCompat.InboxStyle?
    ): Notification {
        // GROUP_ALERT_CHILDREN keeps the summary silent and lets the children alert. The group key
        // matches the one set on each child so they bundle together.
        val group = NotificationCompat.Builder(context, channelID)
            .setGroup(NOTIFICATION_GROUP)
            .setStyle(inboxStyle)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
            .setGroupSummary(true)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            group.setSmallIcon(R.drawable.ic_hamro_logo)
        } else {
            group.setSmallIcon(R.drawable.ic_hamro_logo)
        }
        return group.build()
    }

    private fun addMessageStyleNotification(
        context: Context,
        notificationModel: NotificationModel
    ): NotificationCompat.Builder {
        // The device user is named You, and every incoming message is attributed to the chat's
        // Person instead.
        val builder = NotificationCompat.MessagingStyle(
            Person.Builder().setName("You").build()
        )
        val notificationCompatBuilder = NotificationCompat.Builder(
            context,
            HAMRO_MESSAGE_NOTIFICATION_CHANNEL_ID
        )

        // Auto-cancel dismisses the notification on tap, and only-alert-once keeps updates to a
        // notification already shown from alerting again.
        notificationCompatBuilder.setCategory("msg").setAutoCancel(true)
            .setGroup(NOTIFICATION_GROUP)
            .setOnlyAlertOnce(true)

        // N is API 24, so the primary colour applies from API 25 on, and older versions get a
        // transparent accent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            notificationCompatBuilder.setSmallIcon(R.drawable.ic_notification_hamro_logo)
            notificationCompatBuilder.setColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        } else {
            notificationCompatBuilder.setSmallIcon(R.drawable.ic_notification_hamro_logo)
            notificationCompatBuilder.setColor(Color.TRANSPARENT)
        }
        val person = notificationModel.person
        // Keying the Person by jid identifies all messages of one chat as the same sender.
        val personBuilder = Person.Builder().setKey(person.jid)
            .setName(person.name)

        // The avatar is fetched on the IO dispatcher and waited for, so the messages below carry
        // it; without one they go without an icon.
        runBlocking(Dispatchers.IO) {
            try {
                val bitMapFromImageUrl = getBitMapFromImageUrl(person.imageUrl)
                if (bitMapFromImageUrl != null) {
                    personBuilder.setIcon(IconCompat.createWithBitmap(bitMapFromImageUrl))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each message gets its own text and timestamp but a sender built from the same
        // personBuilder, with or without the avatar.
        val personMessageList = notificationModel.messages
        for (message in personMessageList) {
            builder.addMessage(
                message.messageContnet,
                message.messageTime,
                personBuilder.build()
            )
        }

        notificationCompatBuilder.setStyle(builder)
        return notificationCompatBuilder
    }

    private fun buildPendingIntent(
        context: Context,
        jid: String,
        notBuilder: NotificationCompat.Builder
    ) {

        // Both activities are resolved by name; if either class is missing, Class.forName throws
        // up to onReceive and nothing is posted.
        val notificationIntent =
            Intent(context, Class.forName(CHAT_WINDOW_ACTIVITY))

        val parentStack = TaskStackBuilder.create(context)
        val parentActivityClass = Class.forName(CHAT_HOME_ACTIVITY)
        // The parent chain the manifest declares for the home activity is placed ahead of the chat
        // intent, so back navigation goes through it.
        parentStack.addParentStack(parentActivityClass)
        parentStack.addNextIntent(notificationIntent)
        notificationIntent.flags =
            (Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // These extras tell the chat screen it was opened from a notification and for which jid.
        notificationIntent.putExtra(SHOW_CHAT_ACTIVITY, true)
        if (!TextUtils.isEmpty(jid)) {
            notificationIntent.putExtra("jid", jid)
        }
        // A per-jid request code keeps each chat's tap intent separate. FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing one, and FLAG_IMMUTABLE stops others from altering
        // it.
        val notificationPendingIntent = parentStack.getPendingIntent(
            MessageUtil.getOnlyNumberFromString(jid),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notBuilder.setContentIntent(notificationPendingIntent)
    }

    /**
     * With allowSound false, sound is cleared whatever URI is passed; otherwise the parsed URI is
     * used. Vibration is the default pattern or none.
     */
    fun setNotificationSound(
        notificationCompatBuilder: NotificationCompat.Builder,
        notificationUri: String,
        allowSound: Boolean,
        allowVibration: Boolean
    ) {
        val uri = Uri.parse(notificationUri)
        when {
            !allowSound -> {
                notificationCompatBuilder.setSound(null)
            }
            uri != null -> {
                notificationCompatBuilder.setSound(uri)
            }
            else -> {
                notificationCompatBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
        }

        if (allowVibration) {
            notificationCompatBuilder.setVibrate(getDefaultVibrationPattern())
        } else {
            notificationCompatBuilder.setVibrate(null)
        }
    }

    /**
     * The first value is a delay, then vibrate and pause alternate, all 500 ms: wait, buzz, wait,
     * buzz, wait.
     */
    fun getDefaultVibrationPattern(): LongArray? {
        return longArrayOf(500, 500, 500, 500, 500)
    }

    //this method will return Bitmap from the image url
    suspend fun getBitMapFromImageUrl(url: String?): Bitmap? {
        // A null or empty URL returns null without opening any connection.
        if (url.isNullOrEmpty()) return null
        val uri = URL(url)
        // Firebase Performance wraps the connection so the request is measured. The finally block
        // disconnects it even when connecting or reading throws.
        val connection = FirebasePerfUrlConnection.instrument(uri.openConnection()) as HttpURLConnection
        connection.setRequestProperty("User-agent", "Mozilla/4.0")
        try {
            connection.connect()
            val input = connection.inputStream
            // decodeStream returns null for data it cannot decode, and the caller then leaves the
            // icon unset.
            return input.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    }

    fun getImageDrawable(url: String?): Drawable? {
        var drawable: Drawable? = null
        // Any failure, including a null or malformed URL, returns null instead of throwing.
        return try {
            val input = FirebasePerfUrlConnection.getContent(URL(url)) as InputStream
            drawable = input.use { Drawable.createFromStream(it, url) }
            return drawable
        } catch (e: Exception) {
            drawable
        }
    }

    companion object {
        /**
         * Shared by every per-chat notification and the summary, so the system bundles them.
         */
        const val NOTIFICATION_GROUP = "notification_group"
        const val NOTIFICATION_ID = 478529
        const val HAMRO_MESSAGE_NOTIFICATION_CHANNEL_ID = "hamro_message"
        const val CHAT_WINDOW_ACTIVITY =
            "com.norvofen.jyotish_call.messenger.activities.ChatActivity"
        const val SHOW_CHAT_ACTIVITY = "is_from_notification"
        const val CHAT_HOME_ACTIVITY =
            "com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity"
        /**
         * Extra keys read on the push path: a Serializable User and the message text.
         */
        const val USER_DATA = "user_data"
        const val MESSAGE_CONTENT = "message_content"
    }
}

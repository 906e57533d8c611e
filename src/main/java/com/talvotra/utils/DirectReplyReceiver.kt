/*
 * Handles replies typed inline into a chat notification: it reads the reply text and the chat jid
 * from the broadcast, sends the text as a chat message, then adds it to the notification still on
 * screen. The notification is found among active ones by an id made from the digits of the jid.
 * Its builder is recovered and its MessagingStyle gets the new message. It is then posted again
 * under the same id, so it replaces the old one. A second helper does the same with a sender name,
 * for the notification whose id comes from an empty jid.
 */
package com.talvotra.utils

import android.app.Notification
import android.app.NotificationManager
import android.app.Person
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.annotation.RequiresApi
import androidx.core.app.RemoteInput

import com.talvotra.AppUtils
import com.talvotra.ContusflyInitilizer
import com.talvotra.api.chat.MessagingClient
import com.norvofen.library.message.MessageUtil

class DirectReplyReceiver : BroadcastReceiver() {

    /**
     * Nothing happens unless the intent carries RemoteInput results and both the reply text and
     * the jid are non-empty.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        if (remoteInput != null) {
            // The text is read under the result key "key_text_reply". If no result has that key,
            // replyText is null and the empty check below stops processing.
            val replyText = remoteInput.getCharSequence("key_text_reply")
            //Receive jid from the intent from which user receive message
            val notificationJid = intent.getStringExtra("jid")
            //Verify message is not null or empty
            if (!(TextUtils.isEmpty(replyText)) && !TextUtils.isEmpty(notificationJid)) {

                // The message is built with the jid as recipient and sent as a "chat" type through
                // AppUtils.
                val messagingClient = MessagingClient(ContusflyInitilizer.zalderioFlyApplication)
                //Send reply message to the person
                AppUtils.saveAndSendMessage(context, MessagingClient.createTextMessage(notificationJid!!, replyText.toString()), "chat")

                //Add replied message to the notification
                addReplyMessage(context, replyText!!, notificationJid)
            }
        }
    }

    companion object {

        val defaultCode = 0

        /* Function for adding reply message to the notification */
        @RequiresApi(Build.VERSION_CODES.N)
        private fun addReplyMessage(context: Context, replyText: CharSequence, notificationJid: String) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var currentNotification: Notification? = null
            var builder: Notification.Builder? = null

            // This looks for an active notification whose id equals the number taken from the jid.
            // If there is none, the method returns without posting anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                currentNotification = (notificationManager.activeNotifications.find { it.id == MessageUtil.getOnlyNumberFromString(
                        notificationJid
                )
                }
                        ?: return).notification
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Recovering the builder from the posted notification keeps its existing content
                // and style, so the conversation so far is preserved.
                builder = Notification.Builder.recoverBuilder(context, currentNotification)
            }

            var notiStyle: Notification.MessagingStyle? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On P and later, the recovered style is treated as a MessagingStyle, which holds
                // the message history that the reply is added to.
                notiStyle = builder?.style as Notification.MessagingStyle
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && notiStyle != null) {
                // The reply is added as sent by the style's own user, with the current time, so it
                // appears as the local side of the conversation.
                notiStyle.addMessage(replyText, System.currentTimeMillis(), notiStyle.user)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The extended style is put back on the builder before building, otherwise the
                // added message would not be shown.
                builder?.setStyle(notiStyle)
            }

            // Posting with the same jid-derived id updates the existing notification in place
            // rather than adding a second one.
            notificationManager.notify(MessageUtil.getOnlyNumberFromString(notificationJid), builder?.build())
        }

        /* Adds a message from the given sender name to the notification without a jid */
        fun addMessageToNotification(context: Context, text: CharSequence, name: String) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var currentNotification: Notification? = null
            var builder: Notification.Builder? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Unlike the reply path, the id is taken from an empty string, so this only finds
                // the notification posted under that id.
                currentNotification = (notificationManager.activeNotifications.find { it.id == MessageUtil.getOnlyNumberFromString("") }
                        ?: return).notification
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder = Notification.Builder.recoverBuilder(context, currentNotification)
            }

            var notiStyle: Notification.MessagingStyle? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                notiStyle = builder?.style as Notification.MessagingStyle
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && notiStyle != null) {
                // The message is attributed to a Person built from the given name rather than to
                // the style's own user.
                notiStyle.addMessage(text, System.currentTimeMillis(), Person.Builder().setName(name).build())
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder?.setStyle(notiStyle)
            }

            // This reposts under the same id so the shown notification gains the new message.
            notificationManager.notify(MessageUtil.getOnlyNumberFromString(""), builder?.build())
        }
    }
}

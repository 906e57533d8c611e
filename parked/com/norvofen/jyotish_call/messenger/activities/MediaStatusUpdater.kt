/*
 * Reads a Message from the Intent's "message" JSON extra and tells the chat window fragment when
 * its media counts as downloaded. If the parsed message has no msgBody, the detail is loaded from
 * the database by msgBodyString on the IO dispatcher.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.content.Intent
import com.talvotra.database.CfDatabaseManager
import com.talvotra.model.Message
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyMediaStatus(activity: ChatActivity, data: Intent) {
    // UPDATING MESSAGE STATUS HERE
    val extras = data.extras
    val gson = Gson()

    val messageJson = extras?.getString("message")
    var isDownloaded = false
    val message = gson.fromJson(messageJson, Message::class.java)

    var messageDetail = message.msgBody

    if (messageDetail == null) {
        messageDetail = withContext(Dispatchers.IO) {
            CfDatabaseManager.MESSAGE.getMessageDetail(message.msgBodyString)
        }
    }
    if (messageDetail == null) {
        messageDetail = withContext(Dispatchers.IO) {
            CfDatabaseManager.MESSAGE.getMessageDetail(message.msgBodyString)
        }
    }

    messageDetail?.media?.let {
        // Only the value 4 counts as downloaded; any other value, or a missing detail or media,
        // does nothing.
        if (it.isDownloaded == 4) {
            isDownloaded = true
        }
    }
    if (isDownloaded) {
        activity.chatWindowFragment?.onMediaSucessfullyDownloaded(message)
    }
}

/*
 * Sends a tapped sticker to the fragment's current peer. The sticker item is serialized to JSON
 * and passed with the peer's jid to MessagingClient.c. The result is tagged as a sticker, queued
 * with Tasks.execute and then handed to fragment.sendStickerMessage. If building throws, the error
 * is logged, a short toast is shown and nothing is sent.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.util.Log
import android.widget.Toast
import com.talvotra.api.chat.MessagingClient
import com.talvotra.model.Message
import com.norvofen.MyApplication
import com.norvofen.jyotish_call.messenger.models.ChatStickerItem
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.jyotish_call.messenger.utils.MessageSendTask
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.util.Tasks

class ChatWindowStickerListener(private val fragment: ChatWindowFragment) :
    StickerClickListener {
    override fun onStickerClick(chatStickerItem: ChatStickerItem?) {
        val selectedSticker = GsonFactory.gson.toJson(chatStickerItem)
        ChatingUtils.getInstance()
        val person = fragment.peer
        var message: Message? = null
        val context = fragment.requireContext()
        try {
            val application = MyApplication.getInstance()
            val messagingClient = MessagingClient(application)
            message = MessagingClient.c(person.jid, selectedSticker)
        } catch (e: Exception) {
            Log.e("ChatWindowSticker", "Failed to build sticker message", e)
            Toast.makeText(
                context,
                "Unable to send sticker",
                Toast.LENGTH_SHORT
            ).show()
        }
        // message is still null here whenever the try block threw, so the toast path skips both
        // the send task and the fragment callback.
        if (message != null) {
            // Both the outer message and its body carry the sticker type.
            message.msgType = "sticker"
            message.msgBody.messageType = "sticker"
            Tasks.execute(MessageSendTask(message, 2))
            // Called only when building succeeded, so sendStickerMessage never receives null.
            fragment.sendStickerMessage(message)
        }
    }

}

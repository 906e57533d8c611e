package com.norvofen.jyotish_call.messenger.utils

import android.content.Context
import com.talvotra.AppUtils
import com.talvotra.model.Message

/**
 * Saves the audio message MessagingClient.sendAudio prepared (its checks passed) and sends it:
 * the media service uploads the file, then the chat service sends the message.
 */
class AudioSendTask(private val context: Context, private val audio: Triple<Boolean, Boolean, Message?>) : Runnable {

    override fun run() {
        audio.third?.let { AppUtils.saveAndSendMessage(context, it, it.chatType) }
    }
}

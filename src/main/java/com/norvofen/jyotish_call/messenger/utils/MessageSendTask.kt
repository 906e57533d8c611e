package com.norvofen.jyotish_call.messenger.utils

import com.norvofen.MyApplication
import com.talvotra.AppUtils
import com.talvotra.model.Message

/**
 * Saves a message the user composed (contact, sticker) and sends it through the chat service.
 */
class MessageSendTask(private val message: Message, private val requestType: Int = 0) : Runnable {

    override fun run() {
        AppUtils.saveAndSendMessage(MyApplication.getAppContext(), message, message.chatType)
    }
}

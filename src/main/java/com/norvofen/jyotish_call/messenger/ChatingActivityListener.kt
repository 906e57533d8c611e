package com.norvofen.jyotish_call.messenger

import com.talvotra.api.chat.MessagingClient
import com.norvofen.hamrochat.activities.SendData

/**
 * Declares what a chat screen needs from its host: whether the chat is visible, the messaging
 * client, a way to send data, and actions such as clearing the chat, updating the title, opening
 * the gallery or camera, and copying a message.
 */
interface ChatingActivityListener {
    fun isChatVisible(): Boolean
    fun sendData(data: SendData)
    fun messagingClient(): MessagingClient
    fun clearChat()
    fun onTitleChanged(text: String)
    fun onChatReady()
    fun openGallery()
    fun openCamera()
    fun copyMessage(messageId: String)
}

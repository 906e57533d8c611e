package com.norvofen.jyotish_call.messenger.ui

import android.view.View

/**
 * What the chat window's bottom bar (ChatWindowBottomView) asks of the chat window, as the window
 * implements it: send the typed text, the attach and sticker buttons, composing and a recorded audio.
 */
interface ChatBottomActionListener {
    fun onMessageSent(message: String)
    fun onAttachClick()
    fun onCameraClick()
    fun onTextChanged(audioPath: String)
    fun onEmojiClick(view: View?)
    fun onMicClick()
    fun onCloseClick()
}

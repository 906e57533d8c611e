package com.norvofen.jyotish_call.messenger.models

import android.view.View

interface MessageInterface {
    fun onCancel()
    fun onMediaClick(view: View, url: String)
    fun onCopyText(text: String)
    /**
     * Passes the message text and whether the current user sent it.
     */
    fun onMessageLongPress(messageId: Int, view: View,message:String,isCurrentUser:Boolean)
    /** The image and audio rows: open a picture, fetch a received file. */
    fun openImage(path: String?)
    fun downloadMessage(messageId: String?)
}

/*
 * Callbacks for a chat message's join request and for prompting login.
 */
package com.norvofen.hamrolivekit.live_stream.viewholder_item

import com.norvofen.hamrolivekit.live_stream.model.LiveChatMessageModel

interface OnRequestToJoinClickListner {
    fun onClick(model: LiveChatMessageModel)
    fun requestLogin()
}

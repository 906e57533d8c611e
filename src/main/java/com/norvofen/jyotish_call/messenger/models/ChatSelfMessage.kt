/*
 * Carries the fields shared by a message: its type, id, position, time and status text.
 */
package com.norvofen.jyotish_call.messenger.models

import androidx.annotation.Keep

@Keep
data class ChatSelfMessage(
	var messageType: String,
	var messageId: String,
	var position: MessagePosition,
	var messageTime: String,
	var messageStatus: String,
)

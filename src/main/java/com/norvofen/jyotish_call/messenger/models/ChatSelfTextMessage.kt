/*
 * Wraps the body text of a message in one mutable field.
 */
package com.norvofen.jyotish_call.messenger.models

import androidx.annotation.Keep

@Keep
data class ChatSelfTextMessage(
	var message: String
)

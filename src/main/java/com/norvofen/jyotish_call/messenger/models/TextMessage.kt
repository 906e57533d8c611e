/*
 * Text content of a message; the string itself may be null.
 */
package com.norvofen.jyotish_call.messenger.models

data class TextMessage(
    val message: String?
)

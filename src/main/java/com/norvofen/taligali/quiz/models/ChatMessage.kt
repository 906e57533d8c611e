/*
 * Holds a chat message, its sender and a Long timestamp; every field has a default.
 */
package com.norvofen.taligali.quiz.models

data class ChatMessage(
    val timestamp: Long = 0L,
    val user: User = User(),
    val msg: String = ""
)

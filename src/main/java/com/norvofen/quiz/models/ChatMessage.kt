/*
 * Holds one chat message; every field has a default, so it can be built without arguments.
 */
package com.norvofen.quiz.models

data class ChatMessage(
    val timestamp: Long = 0,
    val user: User = User(),
    val msg: String = ""
)

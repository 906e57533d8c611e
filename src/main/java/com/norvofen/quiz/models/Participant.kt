/*
 * Tracks a user's answer and retry flags; answerStatus defaults to -1, unlike the other fields.
 */
package com.norvofen.quiz.models

data class Participant(
    var user: User = User(),
    var answer: String = "",
    var canRetry: Boolean = false,
    var retried: Boolean = false,
    var x2Entry: Boolean = false,
    var answerStatus: Int = -1,
)

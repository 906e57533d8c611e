/*
 * Holds one participant's user, answer and retry flags; all fields default, and answerStatus
 * starts at -1.
 */
package com.norvofen.taligali.quiz.models

data class Participant(
    var user: User = User(),
    var answer: String = "",
    var canRetry: Boolean = false,
    var retried: Boolean = false,
    var x2Entry: Boolean = false,
    var answerStatus:Int = -1
)

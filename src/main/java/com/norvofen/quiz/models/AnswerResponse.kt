/*
 * Reports an answer's outcome; participant and optionCounters have no defaults and may be null.
 */
package com.norvofen.quiz.models

data class AnswerResponse(
    var quizID: String = "",
    var participant: Participant?,
    val optionCounters: Map<String, Int>?,
    var success: Boolean = false,
    var msg: String = "",
)

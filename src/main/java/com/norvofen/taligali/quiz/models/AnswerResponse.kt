/*
 * Carries a quiz ID, a nullable participant, and optional per-option Long counts; success defaults
 * to false.
 */
package com.norvofen.taligali.quiz.models

data class AnswerResponse(
    var quizID: String = "",
    var participant: Participant?,
    val optionCounters: Map<String, Long>?,
    var success: Boolean = false,
    var msg: String = ""
)

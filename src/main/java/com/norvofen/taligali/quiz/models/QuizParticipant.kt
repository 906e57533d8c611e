/*
 * Bundles a quiz with its nullable participant, per-option counts and winners keyed by Int.
 */
package com.norvofen.taligali.quiz.models

data class QuizParticipant(
    val quiz: Quiz,
    val participant: Participant?,
    val optionCounters: Map<String, Long>?,
    val winners: Map<Int, List<Winner>>?
)

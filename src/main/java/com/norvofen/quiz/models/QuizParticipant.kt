/*
 * Bundles a quiz with its nullable participant, per-option counts and winners grouped by position.
 */
package com.norvofen.quiz.models

data class QuizParticipant(
    val quiz: Quiz,
    val participant: Participant?,
    val optionCounters: Map<String, Int>?,
    val winners: Map<Int, List<Winner>>?// contains <position , winners>
)

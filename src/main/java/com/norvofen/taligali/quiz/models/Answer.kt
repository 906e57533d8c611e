/*
 * Holds a quiz ID and its answer text; both are required and mutable.
 */
package com.norvofen.taligali.quiz.models

data class Answer(
    var quizID: String,
    var answer: String
)

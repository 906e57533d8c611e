/*
 * Pairs a submitted answer string with the quiz ID it belongs to.
 */
package com.norvofen.quiz.models

data class Answer(
    var quizID: String,
    var answer: String
)

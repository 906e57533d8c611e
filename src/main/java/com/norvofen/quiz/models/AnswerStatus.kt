package com.norvofen.quiz.models

/**
 * A participant's answerStatus as stored: -1 (the default) until the answer is judged.
 */
enum class AnswerStatus(val value: Int) {
    NA(-1), INCORRECT(0), CORRECT(1)
}

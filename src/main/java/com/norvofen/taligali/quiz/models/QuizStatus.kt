/*
 * The stages a quiz can be in, Invalid among them.
 */
package com.norvofen.taligali.quiz.models

enum class QuizStatus {
    Invalid, Published, Completed, Result
}

/*
 * The kinds of question a quiz can hold, Invalid among them.
 */
package com.norvofen.quiz.models

enum class QuestionType {
    Invalid, MCQ, Predict
}

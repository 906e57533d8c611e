/*
 * The kinds a quiz question can be, Invalid among them.
 */
package com.norvofen.taligali.quiz.models

enum class QuestionType {
    Invalid, MCQ, Predict
}

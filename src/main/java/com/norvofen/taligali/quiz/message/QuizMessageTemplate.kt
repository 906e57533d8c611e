/*
 * Each method returns one text for a quiz's screens or share messages. Only participationMessage
 * and share2x receive an EverestUser to build their text from.
 */
package com.norvofen.taligali.quiz.message

import com.norvofen.everestdb.EverestUser

/**
 * The texts a quiz brand shows on its screens and share messages.
 */
interface QuizMessageTemplate {
    fun title(): String
    fun playQuizLabel(): String
    fun shareMessage(): String
    fun loginMessage(): String
    fun participationMessage(user: EverestUser): String
    fun label2x(): String
    fun quizRunningTitle(): String
    fun quizEndTitle(): String
    fun counterRunningLabel(): String
    fun counterEndLabel(): String
    fun share2x(user: EverestUser): String
    fun shared2x(): String
    fun emptyMessagePlaceholder(): String
    fun labelShare(): String
}

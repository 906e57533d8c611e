/*
 * Contract for turning an activity into a list of row components, plus a shared message template.
 */
package com.norvofen.quiz.rowComponents

import android.app.Activity
import com.norvofen.library.multirow.RowComponent
import com.norvofen.quiz.message.QuizMessageTemplate
import com.norvofen.quiz.message.QuizMessages

interface ComponentsGenerator<T : Activity> {
    fun generate(parent: T): List<RowComponent>

    val template: QuizMessageTemplate

    companion object {
        /**
         * Built once, on first access, and then shared by every caller.
         */
        val quizTemplate: QuizMessageTemplate by lazy<QuizMessages> { QuizMessages() }
    }
}

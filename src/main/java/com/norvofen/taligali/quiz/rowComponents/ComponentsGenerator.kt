/*
 * Contract for building a list of row components for an Activity, with one shared GaliTaliMessages
 * template created lazily on first access.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.app.Activity
import com.norvofen.library.multirow.RowComponent
import com.norvofen.taligali.quiz.message.GaliTaliMessages
import com.norvofen.taligali.quiz.message.QuizMessageTemplate

interface ComponentsGenerator<T : Activity> {
    companion object{
        val galiTaliTemplate: QuizMessageTemplate by lazy { GaliTaliMessages() }
    }

    fun getTemplate(): QuizMessageTemplate
    fun generate(parent: T): List<RowComponent>
}

/*
 * One question and its answer, with a flag marking it expandable.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class QuestionAnswer(
    var question: String,
    var answer: String,
    var isExpandable: Boolean)

/*
 * Holds one question and its answer for a Q&A row.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

@Keep
data class SalesQuestionAnswer(var question: String, var answer: String)

/*
 * Pairs a question with its answer, each a LanguageText, and @Keep keeps code shrinking from
 * removing or renaming the class.
 */
package com.norvofen.jyotish_consult.util

import androidx.annotation.Keep

@Keep
data class FAQuseionAnswer(var question: LanguageText, var answer: LanguageText)

/*
 * Pairs a question with its answer and a flag for whether it is expandable.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

@Keep
data class QuestionAnswer(
   var question:String,
   var answer:String,
   var isExpandable:Boolean
)

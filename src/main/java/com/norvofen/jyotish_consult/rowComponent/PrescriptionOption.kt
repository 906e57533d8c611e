/*
 * Holds one prescription option's title and description, with a flag for whether it can be
 * checked.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

@Keep
data class PrescriptionOption(
   var title:String,
   var description:String,
   var isCheckable:Boolean
)

/*
 * Holds a titled list of prescription options under a key, with created and updated times as Long
 * values.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

@Keep
data class Prescription(
   var key:String,
   var title:String,
   var prescriptionOptions:List<PrescriptionOption>,
   var createdDate:Long,
   var updatedDate:Long
)

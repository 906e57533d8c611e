/*
 * Carries a created Long, a String key, a USN Long and a Properties value as one mutable record.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class SendKundali(var created:Long,var key:String,var USN:Long,var properties:Properties)

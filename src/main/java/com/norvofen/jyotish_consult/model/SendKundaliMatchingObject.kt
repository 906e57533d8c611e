/*
 * Pairs a SendKundaliMatching and its KundaliType with a string id; every field can be reassigned.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class SendKundaliMatchingObject(
    var id: String,
    var kundali: SendKundaliMatching,
    var type: KundaliType
)

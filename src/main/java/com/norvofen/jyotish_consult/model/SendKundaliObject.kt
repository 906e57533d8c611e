/*
 * Same shape as SendKundaliMatchingObject, but it wraps a SendKundali instead of a
 * SendKundaliMatching.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class SendKundaliObject(
    var id: String,
    var kundali: SendKundali,
    var type: KundaliType
)

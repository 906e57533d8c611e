/*
 * Mutable payment request tying an end user's payment details to a country and city.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class PaymentRequestObject(
    var endUser: EndUser,
    var paymentMethod: String,
    var token: String,
    var code: String,
    var country: String,
    var city: String,
)

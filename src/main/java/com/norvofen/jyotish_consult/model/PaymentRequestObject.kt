/*
 * Bundles an EndUser with payment method, token, code, country and city, and every field is
 * non-null and mutable.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.store.EndUser

@Keep
data class PaymentRequestObject(
        var endUser: EndUser,
        var paymentMethod: String,
        var token: String,
        var code:String,
        var country: String,
        var city: String
)

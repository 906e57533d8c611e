/*
 * Bundles an EndUser with a payment method, reference id, code, product id and country and city
 * for a payment request.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.store.EndUser

@Keep
data class EsewaPaymentRequestObject(
    var endUser: EndUser,
    var paymentMethod: String,
    var referenceId: String,
    var code: String,
    var productId: String,
    var country: String,
    var city: String
)

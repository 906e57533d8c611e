/*
 * Bundles an EndUser with payment method, reference id, code, product id, country and city into
 * one request.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class EsewaPaymentRequestObject(
    var endUser: EndUser,
    var paymentMethod:String,
    var referenceId:String,
    var code: String,
    var productId:String,
    var country:String,
    var city:String
)

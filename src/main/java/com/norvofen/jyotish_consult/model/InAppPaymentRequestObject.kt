/*
 * Bundles an end user with the payment method, token, code, product, order and package identifiers
 * for one in-app payment request.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.store.EndUser

@Keep
data class InAppPaymentRequestObject(
    var endUser: EndUser,
    var paymentMethod: String,
    var token: String,
    var code: String,
    var productId: String,
    var orderId: String,
    var packageName: String
)

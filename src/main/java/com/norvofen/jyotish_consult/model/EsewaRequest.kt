/*
 * Holds one payment request, pairing the caller's session information with coupon, reference id,
 * amount, product id and mobile number.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.shareable_model.CallSession

@Keep
data class EsewaRequest(
    var discountCoupon: String,
    var callerInformation: CallSession.CallerInformation,
    var refrenceId: String,
    var amount: Float,
    var productId: String,
    var mobileNumber: String
)

/*
 * Status row carrying a success flag; its status doubles as the PayItem text.
 */
package com.norvofen.miniapp.pay

import androidx.annotation.Keep

@Keep
data class PaymentStatusItem(
    var isSucess: Boolean,
    var status: String
) : PayItem(status,CheckoutType.PAYMENT_STATUS)

package com.norvofen.miniapp.pay

import androidx.annotation.Keep

/**
 * One row of the pay sheet: its text and what kind of row it is.
 */
@Keep
open class PayItem(
    var text: String,
    var type: CheckoutType
)

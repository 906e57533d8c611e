/*
 * Holds a nullable address and transaction id, both defaulting to empty strings.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

@Keep
data class CheckoutResponse(
    var address: String? = "",
    var txnId: String? = ""
)

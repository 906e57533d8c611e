/*
 * Holds a mutable list of address strings, which is empty by default.
 */
package com.norvofen.miniapp.component

import androidx.annotation.Keep

@Keep
data class PaymentMethod(
    var address: MutableList<String> = mutableListOf()
)

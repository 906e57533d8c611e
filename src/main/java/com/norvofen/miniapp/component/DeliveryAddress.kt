/*
 * Holds a mutable list of addresses, empty when none is given.
 */
package com.norvofen.miniapp.component

import androidx.annotation.Keep

import com.norvofen.miniapp.pay.Address

@Keep
data class DeliveryAddress(var address: MutableList<Address > = mutableListOf<Address>())

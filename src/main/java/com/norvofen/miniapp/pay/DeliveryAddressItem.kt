/*
 * Wraps an address and its card position as a delivery-address pay item, built from the address
 * text.
 */
package com.norvofen.miniapp.pay

import androidx.annotation.Keep
import com.norvofen.miniapp.PayAddressCardType

@Keep
data class DeliveryAddressItem(
    var address: Address,
    var position: PayAddressCardType,
) : PayItem(address.address, CheckoutType.DELIVERY_ADDRESS)

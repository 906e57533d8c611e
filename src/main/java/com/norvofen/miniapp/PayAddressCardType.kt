package com.norvofen.miniapp

/**
 * Which corners of a PayAddressCard are rounded; type is the value of the pay_card_type attribute.
 */
enum class PayAddressCardType(val type: Int) {
    HEADER(1),
    BODY(2),
    FOOTER(3),
    BOTH(4)
}

package com.norvofen.miniapp.pay

/**
 * The kinds of rows a checkout shows.
 */
enum class CheckoutType {
    SHOP_TITLE,
    PRICE,
    GOODS,
    SUB_TITLE,
    DELIVERY_ADDRESS,
    ADD_DELIVERY_ADDRESS,
    PAY_INFO,
    PAYMENT_STATUS,
    ACTION;

    /** The row's view type in the pay sheet's list. */
    val type: Int get() = ordinal
}

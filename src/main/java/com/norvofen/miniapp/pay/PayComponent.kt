package com.norvofen.miniapp.pay

/**
 * The pay sheet's screens: the checkout, the payment's web page, and the payment's outcome.
 */
enum class PayComponent {
    CHECKOUT,
    PAYMENT_WEB,
    PAYMENT_SUCCESS,
    PAYMENT_FAILURE
}

package com.norvofen.miniapp.activity

/**
 * The step the payment screen is at: the detail (start-up), the OTP check (initiation), the
 * account's balance when it falls short, loading funds, and the result.
 */
enum class PaymentStatus {
    PAYMENT_START_UP,
    PAYMENT_INITIATION,
    PAYMENT_INSUFFICIENT_FUND,
    LOAD_FUND,
    PAYMENT_SUCCESS,
    PAYMENT_FAILED
}

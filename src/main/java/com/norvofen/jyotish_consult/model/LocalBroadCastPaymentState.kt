package com.norvofen.jyotish_consult.model

/** The billing service's progress, sent to its screen as the local broadcast's "payment_status". */
enum class LocalBroadCastPaymentState {
    PURCHASED_PAYMENT_STARTED,
    PENDING_PAYMENT_STARTED,
    PAYMENT_SUCCESSFUL,
    PAYMENT_FAILED,
    PAYMENT_CANCEL,
    TICKET_FAILED
}

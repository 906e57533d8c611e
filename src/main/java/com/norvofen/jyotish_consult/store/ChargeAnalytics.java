/*
 * Analytics event names for payment and voucher-redeem success or failure.
 */
package com.norvofen.jyotish_consult.store;

import androidx.annotation.Keep;

@Keep
public enum ChargeAnalytics {
    j_payment_success,
    j_payment_failed,
    j_voucher_redeemed,
    j_voucher_redeemed_failed
}

/*
 * Five reasons a coupon is rejected: used, expired, not found, invalid, mismatch.
 */
package com.norvofen.jyotish_consult.store;

import androidx.annotation.Keep;

@Keep
public enum InvalidCouponStatus {
    USED, EXPIRED, NOT_FOUND, INVALID, MISMATCH
}

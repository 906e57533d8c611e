/*
 * Reports the user's own email and the credits from a redeemed voucher.
 */
package com.norvofen.jyotish_consult.listener;

public interface CouponAPI {
    void setSelfEmail(String email);

    void onSucessfullyVoucherCodeReedemed(long credits);
}

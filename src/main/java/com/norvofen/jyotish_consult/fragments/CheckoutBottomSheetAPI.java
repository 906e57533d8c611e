/*
 * Callbacks from the checkout sheet to its host: re-enable payment options, accept a redeemed
 * discount, and launch eSewa.
 */
package com.norvofen.jyotish_consult.fragments;

import com.norvofen.jyotish_consult.model.CheckoutRendererParam;

public interface CheckoutBottomSheetAPI {
    void enableAllPayment();
    void onDiscountCouponCodeReedemedSucessfully(CheckoutRendererParam checkoutRendererParam);
    void launchEsewa(String transactionId, String phoneNo);
}

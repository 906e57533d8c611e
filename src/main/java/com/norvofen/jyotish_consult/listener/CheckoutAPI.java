/*
 * Callbacks a checkout screen makes into its host: open a transaction view by reference, start a
 * Google payment, open the gift view, read price info, check a running service, and toggle eSewa
 * loading.
 */
package com.norvofen.jyotish_consult.listener;

import com.norvofen.jyotish_consult.fragments.BottomSheetState;
import com.norvofen.jyotish_consult.fragments.CheckoutBottomSheetAPI;
import com.norvofen.jyotish_consult.model.PriceInfo;
import com.norvofen.jyotish_consult.rowComponent.CheckoutBox;

public interface CheckoutAPI {
    void showCheckoutTransactionFragment(String reference);

    void makeGooglePayment();

    void openGiftCouponView(CheckoutBox checkoutBox, BottomSheetState bottomSheetState, CheckoutBottomSheetAPI checkoutBottomSheetAPI);

    PriceInfo getPriceInfo();

    boolean isServiceRunning(Class<?> serviceClass);

    void setEsewaLoadingInProgress(boolean isProgress);
}

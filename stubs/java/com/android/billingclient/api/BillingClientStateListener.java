package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingClientStateListener (com.android.billingclient:billing, not served by Maven Central).
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

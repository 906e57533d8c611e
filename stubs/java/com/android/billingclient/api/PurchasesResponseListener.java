package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's PurchasesResponseListener (com.android.billingclient:billing, not served by Maven Central).
 */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}

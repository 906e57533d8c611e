package com.norvofen.jyotish_consult.listener;

import android.app.Activity;

/**
 * The billing service as its host sees it: whether the screen that started the purchase is still
 * there (results go to it by broadcast, else the service reopens it), and the activity the
 * purchase flow shows over with the price paid.
 */
public interface PendingPaymentListener {
    void setPendingActivityDestroyed(boolean activityDestroyed);

    void setPendingActivityStopped(boolean activityStopped);

    void setParameter(Activity activity, float finalPrice);
}

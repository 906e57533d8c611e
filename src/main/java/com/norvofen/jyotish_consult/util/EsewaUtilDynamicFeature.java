/*
 * eSewa charge entry point. charge returns a boolean result, and getInstance returns an
 * implementation obtained for an Activity.
 */
package com.norvofen.jyotish_consult.util;

import android.app.Activity;
import android.content.Context;

public interface EsewaUtilDynamicFeature {
    public boolean charge(String consultantUId, String totalAmount, Context c, Activity activity, String consultantName);
    public EsewaUtilDynamicFeature getInstance(Activity activity);
}

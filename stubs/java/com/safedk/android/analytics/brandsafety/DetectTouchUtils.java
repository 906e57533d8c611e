package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for SafeDK's DetectTouchUtils (the SafeDK SDK's touch instrumentation, not served by
 * any registry): it records nothing.
 */
public class DetectTouchUtils {
    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}

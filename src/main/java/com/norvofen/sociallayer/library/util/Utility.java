/*
 * Reports whether the device has a network that is connected or connecting, and treats a null
 * context as offline.
 */
package com.norvofen.sociallayer.library.util;

import android.content.Context;
import android.net.ConnectivityManager;

public class Utility {

    /**
     * Check if there is any connectivity
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or missing active network info yields false instead of
        // throwing.
        return connectivityManager != null
                && connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }


}

package com.talvotra.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * <p>
 * Common functionalities of the library.
 * </p>
 */
public class CommonUtils {
    public static final int defaultSheetState = 0;
    /**
     * Reaching STATE_HIDDEN throws NullPointerException from inside the callback instead of
     * letting the sheet hide.
     */
    private static final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public final void onStateChanged(@NonNull View view, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                throw new NullPointerException();
            }
        }

        @Override
        public final void onSlide(@NonNull View view, float slideOffset) {

        }
    };

    /**
     * To build jabber Id with the given domain by passing the user id
     *
     * @param mContext    - context of the activity
     * @param jabberIdStr - user id
     * @return - returning the valid jabber id
     */
    public static String buildJid(Context mContext, String jabberIdStr) {
        // Appends the domain without checking, so an id that already holds '@' gets a second one.
        return jabberIdStr + "@" + Constants.getDomain(mContext);
    }
}

package com.norvofen.sociallayer.ui.utils;

import android.content.Context;

import com.norvofen.library.ui.UiUitils;

/**
 * View measures of the social layer.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Converts dp to pixels with the display density of the context.
     */
    public static float dpToPx(Context context, float dp) {
        return UiUitils.dpToPixel(context, dp);
    }
}

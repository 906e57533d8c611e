package com.norvofen.sociallayer;

import android.content.Context;

import com.norvofen.library.util.ColorUtils;

/**
 * Colors of the social layer's current theme.
 */
public class ThemeUtils {
    /**
     * The window background of the context's theme.
     */
    public static int getBackgroundColor(Context context) {
        return ColorUtils.getThemeAttrColor(context, android.R.attr.windowBackground);
    }
}

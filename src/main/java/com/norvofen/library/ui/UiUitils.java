/*
 * Static helpers that read screen metrics, convert between dp and pixels, and let window content
 * draw under the system bars.
 */
package com.norvofen.library.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

/**
 * Sizes of the screen, dp/pixel conversion and see-through system bars.
 */
public class UiUitils {

    public static float dpToPixel(Context context, float dp) {
        // Multiplies by the display density: at density 2.0, 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float pixelToDp(Context context, float px) {
        // The inverse of dpToPixel: at density 2.0, 32 px gives 16 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        // Reads the system resources, so no context is needed; the value is in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isTablet(Context context) {
        // True for the LARGE and XLARGE size buckets, since the masked size values rise with
        // screen size.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Draws the content under a see-through status bar; the given view is padded down by the
     * status bar's height so that it stays below it.
     */
    public static void transparentStatusBarOnly(Window window, View belowStatusBar) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (belowStatusBar != null) {
            // The starting padding is read once, so each later insets pass sets the top to start
            // plus inset instead of adding to the padding again.
            int top = belowStatusBar.getPaddingTop();
            belowStatusBar.setOnApplyWindowInsetsListener((v, insets) -> {
                v.setPadding(v.getPaddingLeft(), top + insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
                // Returning the insets unconsumed lets other views receive them too.
                return insets;
            });
            // Asks for an insets pass now, so the padding applies without waiting for the next
            // one.
            belowStatusBar.requestApplyInsets();
        }
    }

    /**
     * Draws the content under see-through status and navigation bars.
     */
    public static void transparentStatusBarAndNavigationBar(Window window) {
        View decor = window.getDecorView();
        // LAYOUT_HIDE_NAVIGATION lets content extend under the navigation bar as well; no view is
        // padded here, so callers keep content clear of both bars themselves.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}

package com.norvofen;

import android.content.Context;
import android.view.Menu;

/**
 * Theme colours for the app's screens; the work is done by the library's ColorUtils.
 */
public class ColorUtils {

    public static int getAttrColor(Context context, int attr) {
        return com.norvofen.library.util.ColorUtils.getThemeAttrColor(context, attr);
    }

    public static int getColorFromAttr(Context context, int attr) {
        return com.norvofen.library.util.ColorUtils.getThemeAttrColor(context, attr);
    }

    public static int getThemeColor(Context context, int attr) {
        return com.norvofen.library.util.ColorUtils.getThemeAttrColor(context, attr);
    }

    public static void tintMenu(Context context, Menu menu, int attr) {
        com.norvofen.library.util.ColorUtils.tintMenu(context, menu, attr);
    }

    public static void tintMenuIcons(Context context, Menu menu, int attr) {
        com.norvofen.library.util.ColorUtils.tintMenu(context, menu, attr);
    }
}

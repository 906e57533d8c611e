package com.norvofen.library.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norvofen.library.ActiveTheme;

/**
 * Colours from the current theme's attributes, colour arithmetic and menu icon tinting.
 */
public class ColorUtils {

    /**
     * The colour a theme attribute (R.attr.*) points at, or defaultColor when the theme lacks it.
     */
    public static int getThemeAttrColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    public static int getThemeAttrColor(Context context, int attr) {
        return getThemeAttrColor(context, attr, Color.TRANSPARENT);
    }

    /**
     * The colour text for the active theme (darkColor in the dark theme, color otherwise) as a
     * colour, or defaultColor when that text is empty or not a colour.
     */
    public static int resolveColor(int defaultColor, String color, String darkColor) {
        String value = ActiveTheme.getInstance().isDark() ? darkColor : color;
        if (TextUtils.isEmpty(value)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * Scales the red, green and blue parts by factor (below 1 darkens), keeping the alpha.
     */
    public static int manipulateColor(int color, float factor) {
        int a = Color.alpha(color);
        int r = Math.min(Math.round(Color.red(color) * factor), 255);
        int g = Math.min(Math.round(Color.green(color) * factor), 255);
        int b = Math.min(Math.round(Color.blue(color) * factor), 255);
        return Color.argb(a, r, g, b);
    }

    /**
     * The colour with its alpha set to factor (0 transparent, 1 opaque).
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(255 * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Tints every icon of the menu with the colour of a theme attribute.
     */
    public static void tintMenuIcons(Context context, Menu menu, int attr) {
        int color = getThemeAttrColor(context, attr);
        for (int i = 0; i < menu.size(); i++) {
            tintMenuItem(menu.getItem(i), color);
        }
    }

    /**
     * Tints the item's icon with a colour resource (R.color.*).
     */
    public static void changeMenuWithColorRes(Context context, MenuItem menuItem, int colorRes) {
        tintMenuItem(menuItem, ContextCompat.getColor(context, colorRes));
    }

    private static void tintMenuItem(MenuItem item, int color) {
        Drawable icon = item.getIcon();
        if (icon != null) {
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTint(icon, color);
            DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
            item.setIcon(icon);
        }
    }
}

package com.talvotra.utils;

import android.os.Build;
import android.widget.PopupMenu;

import java.lang.reflect.Field;

/**
 * Makes a popup menu show its items' icons beside their titles, which PopupMenu leaves out: through
 * its own setting from API 29, before that through the menu's popup helper, which has the same
 * setting (a menu whose helper can't be reached keeps its icons hidden).
 */
public final class PopupMenuHelper {

    private PopupMenuHelper() {
    }

    public static void configure(PopupMenu popupMenu) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true);
            return;
        }
        try {
            Field popup = PopupMenu.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            Object helper = popup.get(popupMenu);
            helper.getClass().getMethod("setForceShowIcon", boolean.class).invoke(helper, true);
        } catch (ReflectiveOperationException e) {
            // the icons stay hidden
        }
    }
}

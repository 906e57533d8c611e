package com.norvofen.now.overflowmenu;

import android.view.View;

/**
 * An entry of a card's overflow menu: its icon (also its id), title and what a tap does.
 */
public class MenuItem {
    private final int iconRes;
    private final String title;
    private final View.OnClickListener clickListener;

    public MenuItem(int iconRes, String title, View.OnClickListener clickListener) {
        this.iconRes = iconRes;
        this.title = title;
        this.clickListener = clickListener;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}

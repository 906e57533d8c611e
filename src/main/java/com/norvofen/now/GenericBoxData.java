/*
 * An immutable value object: the constructor stores all eight fields as given, with no checks, and
 * only getters read them back. Nulls or zero colours pass straight to whatever draws the box.
 */
package com.norvofen.now;

/**
 * What a square box card shows: title, subtitle, caption, an icon (resource or URL), its colours and
 * the link a tap opens.
 */
public class GenericBoxData {
    private String title;
    private String subTitle;
    private String caption;
    /**
     * Both an icon resource and an icon URL are kept; nothing in this class decides which one
     * wins.
     */
    private int iconRes;
    private String iconURL;
    private String action;
    private int color;
    /**
     * An int, like color; this class applies neither of them.
     */
    private int colorFilter;

    public GenericBoxData(String title, String subTitle, String caption, int iconRes, String iconURL,
                          String action, int color, int colorFilter) {
        this.title = title;
        this.subTitle = subTitle;
        this.caption = caption;
        this.iconRes = iconRes;
        this.iconURL = iconURL;
        this.action = action;
        this.color = color;
        this.colorFilter = colorFilter;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCaption() {
        return caption;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getAction() {
        return action;
    }

    public int getColor() {
        return color;
    }

    public int getColorFilter() {
        return colorFilter;
    }
}

/*
 * Holds one process-wide record of the current theme: a dark flag plus color ints for surface,
 * window background, and primary and secondary text. NightModePersistence.applyTheme writes every
 * value after it picks a theme, and other code reads them back through the getters.
 */
package com.norvofen.library;

public class ActiveTheme {

    /**
     * Created eagerly. getSharedInstance and getInstance both return this same object.
     */
    private static ActiveTheme instance = new ActiveTheme();
    private boolean dark;
    /**
     * The colors stay 0 and dark stays false until applyTheme first runs.
     */
    private int primaryTextColor, secondaryTextColor, windowBackground ;
    private int surface;

    private ActiveTheme() {

    }

    public static ActiveTheme getSharedInstance(){
        return instance;
    }

    public static ActiveTheme getInstance() {
        return instance;
    }

    public void setDark(boolean dark) {
        this.dark = dark;
    }

    public int getPrimaryTextColor() {
        return primaryTextColor;
    }

    public int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public int getWindowBackground() {
        return windowBackground;
    }

    public boolean isDark() {
        return dark;
    }

    public int getSurface() {
        return surface;
    }

    public void setPrimaryTextColor(int primaryTextColor) {
        this.primaryTextColor = primaryTextColor;
    }

    public void setSecondaryTextColor(int secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
    }

    public void setWindowBackground(int windowBackground) {
        this.windowBackground = windowBackground;
    }

    public void setSurface(int surface) {
        this.surface = surface;
    }
}

/*
 * Supplies digit and letter sets that a TickerView can take as its rolling characters.
 */
package com.norvofen.library.ui.ticker;

/**
 * Character lists for a TickerView.
 */
public class TickerUtils {

    public static String provideNumberList() {
        return "0123456789";
    }

    public static String provideAlphabeticalList() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }
}

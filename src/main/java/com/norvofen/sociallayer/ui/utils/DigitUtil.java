package com.norvofen.sociallayer.ui.utils;

/**
 * Digits of the scripts the app writes numbers in: Latin and Devanagari.
 */
public class DigitUtil {
    public static boolean isDigit(char c) {
        return (c >= '0' && c <= '9') || (c >= '\u0966' && c <= '\u096F');
    }
}

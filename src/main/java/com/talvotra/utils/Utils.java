package com.talvotra.utils;

import java.util.Collection;
import java.util.Locale;

/**
 * Small helpers for chat values.
 */
public class Utils {

    public static String returnEmptyIfNull(String value) {
        return value == null ? "" : value;
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Message types arrive in any case; the type names compared against are lower case.
     */
    public static String normalize(String value) {
        return returnEmptyIfNull(value).trim().toLowerCase(Locale.ROOT);
    }

    /**
     * Keeps the digits and a leading plus sign of a mobile number.
     */
    public static String formatMobileNumber(String mobileNumber) {
        String digits = mobileNumber.replaceAll("[^0-9]", "");
        return mobileNumber.trim().startsWith("+") ? "+" + digits : digits;
    }

    /**
     * The user part of a jid, as the server compares it (case-insensitively).
     */
    public static String normalizeUserPart(String userPart) {
        return userPart.trim().toLowerCase(Locale.ROOT);
    }
}

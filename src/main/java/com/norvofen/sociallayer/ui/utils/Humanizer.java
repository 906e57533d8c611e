package com.norvofen.sociallayer.ui.utils;

import android.text.format.DateUtils;

import com.norvofen.library.util.LanguageUtility;

import java.util.Locale;

/**
 * Short readable forms of counters (950, 1.2K, 3.4M, 1.1B) and of times (5 minutes ago).
 */
public class Humanizer {
    private static final String[] UNITS = {"K", "M", "B"};

    private final String language;

    private Humanizer(String language) {
        this.language = language;
    }

    /**
     * Writes the digits of counters in the language's script.
     */
    public static Humanizer forLanguage(String language) {
        return new Humanizer(language);
    }

    public String humanize(long count) {
        String text;
        if (Math.abs(count) < 1000) {
            text = String.valueOf(count);
        } else {
            double value = count;
            int unit = -1;
            while (Math.abs(value) >= 999.5 && unit < UNITS.length - 1) {
                value /= 1000;
                unit++;
            }
            text = String.format(Locale.US, value < 10 ? "%.1f" : "%.0f", value).replace(".0", "") + UNITS[unit];
        }
        return LanguageUtility.getLocalizedNumber(text, language);
    }

    /**
     * The counter in the app's current language.
     */
    public static String humanizeCount(long count) {
        return forLanguage(LanguageUtility.getCurrentLanguage()).humanize(count);
    }

    /**
     * How long ago the time (in milliseconds) was, e.g. "5 minutes ago".
     */
    public static String humanizeTime(long timestamp) {
        return DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}

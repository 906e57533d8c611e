package com.norvofen.library.util;

import android.content.Context;

/**
 * Words for how long ago, or how long from now, a time is: "5 minutes ago", "about an hour from
 * now". The prefix and suffix around the amount can be changed; numbers are written in the
 * language's digits.
 */
public class TimeAgo {

        private final String language;
    private String prefixAgo = "";
    private String suffixAgo = "ago";
    private String prefixFromNow = "";
    private String suffixFromNow = "from now";

    public TimeAgo() {
        this(LanguageUtility.getCurrentLanguage());
    }

    public TimeAgo(Context context) {
        this(LanguageUtility.getCurrentLanguage());
    }

    public TimeAgo(String language) {
        this.language = language;
    }

    /** How long before now the time (in ms since the epoch) was. */
    public String timeAgo(long millis) {
        return join(prefixAgo, time(System.currentTimeMillis() - millis), suffixAgo);
    }

    /**
     * How long after now the time (in ms since the epoch) is: a time to come takes the "ago" words
     * and one gone by the "from now" words (the callers set "later" and "now" on them).
     */
    public String timeUntil(long millis) {
        long distance = millis - System.currentTimeMillis();
        return distance < 0 ? join(prefixFromNow, time(distance), suffixFromNow) : join(prefixAgo, time(distance), suffixAgo);
    }

    /** The words for a span of time in ms. */
    public String time(long distance) {
        long span = Math.abs(distance);
        double seconds = span / 1000d;
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double years = days / 365;
        if (seconds < 45) {
            return "less than a minute";
        } else if (seconds < 90) {
            return "about a minute";
        } else if (minutes < 45) {
            return number(Math.round(minutes)) + " minutes";
        } else if (minutes < 90) {
            return "about an hour";
        } else if (hours < 24) {
            return "about " + number(Math.round(hours)) + " hours";
        } else if (hours < 42) {
            return "a day";
        } else if (days < 30) {
            return number(Math.round(days)) + " days";
        } else if (days < 45) {
            return "about a month";
        } else if (days < 365) {
            return number(Math.round(days / 30)) + " months";
        } else if (years < 1.5) {
            return "about a year";
        }
        return number(Math.round(years)) + " years";
    }

    private String number(long value) {
        return LanguageUtility.getLocalizedNumber(value, language);
    }

    private static String join(String prefix, String time, String suffix) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null && !prefix.isEmpty()) {
            builder.append(prefix).append(' ');
        }
        builder.append(time);
        if (suffix != null && !suffix.isEmpty()) {
            builder.append(' ').append(suffix);
        }
        return builder.toString();
    }

    public String getPrefixAgo() {
        return prefixAgo;
    }

    public void setPrefixAgo(String prefixAgo) {
        this.prefixAgo = prefixAgo;
    }

    public String getSuffixAgo() {
        return suffixAgo;
    }

    public void setSuffixAgo(String suffixAgo) {
        this.suffixAgo = suffixAgo;
    }

    public String getPrefixFromNow() {
        return prefixFromNow;
    }

    public void setPrefixFromNow(String prefixFromNow) {
        this.prefixFromNow = prefixFromNow;
    }

    public String getSuffixFromNow() {
        return suffixFromNow;
    }

    public void setSuffixFromNow(String suffixFromNow) {
        this.suffixFromNow = suffixFromNow;
    }
}

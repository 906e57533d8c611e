package com.norvofen.panchanga;

/**
 * Writes numbers in Devanagari digits.
 */
public class NepaliNumber {
    private static final char[] DIGITS = {'०', '१', '२', '३', '४', '५', '६', '७', '८', '९'};

    /**
     * With asTime the number is minutes after midnight, written as hour:minute (e.g. 375 gives
     * ६:१५); padded writes the hour, or the plain number, with at least two digits.
     */
    public static String convert(int number, boolean asTime, boolean padded) {
        if (asTime) {
            return convert(number / 60, false, padded) + ":" + convert(number % 60, false, true);
        }
        String plain = String.valueOf(number);
        if (padded && plain.length() < 2) {
            plain = "0" + plain;
        }
        StringBuilder nepali = new StringBuilder(plain.length());
        for (char c : plain.toCharArray()) {
            nepali.append(c >= '0' && c <= '9' ? DIGITS[c - '0'] : c);
        }
        return nepali.toString();
    }
}

package com.talvotra;

import java.util.Arrays;
import java.util.List;

/**
 * ListToStringConverter is used to convert the List to string and string to list.
 *
 */
public class ListToStringConverter {


    /**
     * Converts the list of string to a single string. Every item is followed by the delimiter.
     *
     * @param list The list of string to be converted to a single string.
     */
    public static String toDelimitedString(List<String> list) {
        // A null list yields null rather than an empty string, so callers can tell the two apart.
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();

        for (String s : list) {
            sb.append(s);
            // The delimiter follows every item, including the last, so ["a","b"] becomes
            // "a#!&b#!&".
            sb.append("#!&");
        }

        return sb.toString();
    }


    /**
     * Converts single string to list of string.
     *
     * @param string The string to be converted to a list of string.
     */
    public static List<String> fromDelimitedString(final String string) {
        if (string == null) {
            return null;
        } else {
            // split keeps empty tokens, and the empty token after the final delimiter is dropped,
            // so "a#!&b#!&" gives ["a","b"]; the returned list is fixed-size.
            String[] parts = string.split("#!&", -1);
            int n = parts.length;
            if (parts[n - 1].isEmpty()) {
                n--;
            }
            return Arrays.asList(Arrays.copyOf(parts, n));
        }
    }
}

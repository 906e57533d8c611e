package com.norvofen.library.util;

/**
 * Null-safe object helpers.
 */
public class Objects {

    /** Whether both are null or a equals b. */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

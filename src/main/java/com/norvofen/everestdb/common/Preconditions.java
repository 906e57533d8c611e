/*
 * Throws a NullPointerException with no message on null; otherwise returns the argument, so checks
 * can sit inline.
 */
package com.norvofen.everestdb.common;

/**
 * Argument checks of everestdb.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

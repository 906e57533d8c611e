/*
 * Holds query read options; the shared DEFAULT instance has fromCache false.
 */
package com.norvofen.everestdb;

public class QueryOptions {
    public static QueryOptions DEFAULT = new QueryOptions();
    private boolean fromCache = false;

    boolean isFromCache() {
        return fromCache;
    }
}

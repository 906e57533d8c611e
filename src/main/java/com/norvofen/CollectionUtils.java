/*
 * Null-tolerant emptiness checks for collections and maps, plus an order-sensitive and an
 * order-ignoring list comparison.
 */
package com.norvofen;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CollectionUtils {

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean listEquals(List<T> first, List<T> second) {
        // Objects.equals is true for two nulls, false for one null, and otherwise uses
        // List.equals, which compares element by element in order.
        return Objects.equals(first, second);
    }

    /**
     * Compares two lists of the same size by their distinct elements, ignoring order.
     */
    public static <T> boolean listEqualsIgnoreOrder(List<T> first, List<T> second) {
        // Two null lists compare equal, but a null and a non-null list do not.
        if (first == null) return second == null;
        if (second == null) return false;
        if (first.size() != second.size()) return false;

        // Sets drop duplicates, so [a, a, b] and [a, b, b], both of size 3, compare equal here.
        HashSet f = new HashSet<>(first);
        HashSet s = new HashSet<>(second);
        return f.equals(s);
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

}

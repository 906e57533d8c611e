/*
 * Options for a set operation; the only instance, returned by merge(), has an empty field list.
 */
package com.norvofen.everestdb;

import java.util.Collections;
import java.util.List;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(true, null);
    private final List<String> fields;

    private SetOptions(boolean merge, List<String> mergeFields) {
        // A null field list becomes an empty immutable list, so getFields never returns null.
        if (mergeFields == null) {
            fields = Collections.emptyList();
        } else {
            fields = mergeFields;
        }
    }


    public static SetOptions merge() {
        return MERGE;
    }

    public final List<String> getFields() {
        return fields;
    }
}

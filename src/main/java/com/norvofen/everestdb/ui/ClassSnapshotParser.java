/*
 * Turns each DocumentSnapshot into an instance of one fixed class, using the snapshot's own
 * toObject mapping.
 */
package com.norvofen.everestdb.ui;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.common.Preconditions;

/**
 * Simple Parser that converts a {@link DocumentSnapshot} into a POJO.
 */
public class ClassSnapshotParser<T> implements SnapshotParser<T> {

    private final Class<T> itemClass;

    public ClassSnapshotParser(Class<T> itemClass) {
        // A null class is rejected when the parser is built, not later when a snapshot is parsed.
        Preconditions.checkNotNull(itemClass);
        this.itemClass = itemClass;
    }

    @Override
    public T parseSnapshot(DocumentSnapshot snapshot) {
        return snapshot.toObject(itemClass);
    }

}

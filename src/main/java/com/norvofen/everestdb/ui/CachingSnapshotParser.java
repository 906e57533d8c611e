package com.norvofen.everestdb.ui;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.common.BaseSnapshotParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses each document once: the object made from a document is kept by the document's key until
 * the document is invalidated or the cache cleared.
 */
public class CachingSnapshotParser<T> implements SnapshotParser<T> {
    private final Map<String, T> objects = new HashMap<>();
    private final BaseSnapshotParser<DocumentSnapshot, T> parser;

    public CachingSnapshotParser(BaseSnapshotParser<DocumentSnapshot, T> parser) {
        this.parser = parser;
    }

    @Override
    public T parseSnapshot(DocumentSnapshot snapshot) {
        T object = objects.get(snapshot.getKey());
        if (object == null) {
            object = parser.parseSnapshot(snapshot);
            objects.put(snapshot.getKey(), object);
        }
        return object;
    }

    public void invalidate(DocumentSnapshot snapshot) {
        objects.remove(snapshot.getKey());
    }

    public void clear() {
        objects.clear();
    }
}

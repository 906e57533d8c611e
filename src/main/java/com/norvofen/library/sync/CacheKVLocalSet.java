/*
 * Keeps a LinkedHashSet in memory, loaded once in the constructor from the cache-based store and
 * rewritten there as one serialized object after each add or iterator removal. AbstractSet's
 * remove(Object) and clear go through iterator().remove, so they are saved too, and insertion
 * order survives a reload because the LinkedHashSet itself is serialized.
 */
package com.norvofen.library.sync;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A set that outlives the process: its elements are kept, serialized, in the cache-based key/value
 * store under the given name, and written back on every change.
 */
public class CacheKVLocalSet<T extends Serializable> extends AbstractSet<T> {
    private final CacheBasedKeyValueAdaptor adaptor;
    private final String key;
    private final LinkedHashSet<T> elements;

    public CacheKVLocalSet(Context context, String key) {
        this.adaptor = new CacheBasedKeyValueAdaptor(context);
        this.key = key;
        // A missing entry, or bytes that fail to deserialize, give an empty set; the old bytes
        // stay in the store until the next change overwrites them.
        this.elements = load();
    }

    @SuppressWarnings("unchecked")
    private LinkedHashSet<T> load() {
        byte[] bytes = adaptor.getValueByteArray(key);
        if (bytes != null) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                return (LinkedHashSet<T>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return new LinkedHashSet<>();
    }

    private void save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(elements);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Reached only when serialization succeeded, so a failed serialization writes nothing.
        adaptor.putByteArray(key, bytes.toByteArray());
    }

    @Override
    public synchronized boolean add(T element) {
        boolean added = elements.add(element);
        // Adding an element that is already present changes nothing and skips the file write.
        if (added) {
            save();
        }
        return added;
    }

    @Override
    public synchronized boolean contains(Object element) {
        return elements.contains(element);
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<T> it = elements.iterator();
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public T next() {
                return it.next();
            }

            @Override
            public void remove() {
                // Locks the set as add does, so the removal and the save of the new contents
                // happen together.
                synchronized (CacheKVLocalSet.this) {
                    it.remove();
                    save();
                }
            }
        };
    }

    @Override
    public int size() {
        return elements.size();
    }
}

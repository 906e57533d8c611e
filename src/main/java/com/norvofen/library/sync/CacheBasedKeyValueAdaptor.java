/*
 * Stores each key's value and sync timestamps as a small binary file under the cache directory,
 * one file per key, and reads it back into Entry objects for the KeyValueAdaptor methods. getFile
 * turns a key into a fixed-length file name, read and write fix the on-disk layout, and the get
 * methods only decode what read returns. The update methods read, change and rewrite an entry
 * while holding the class lock that write also takes, so no other write of this class runs between
 * their read and their write.
 */
package com.norvofen.library.sync;

import android.content.Context;

import com.norvofen.library.util.Utility;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Key/value store kept in the app's cache directory instead of KeyValueContentProvider, for data
 * the system may drop: one file per key (named by the key's MD5) holding lastUpdated, lastSynced,
 * lastError and the value's bytes.
 */
public class CacheBasedKeyValueAdaptor extends KeyValueAdaptor {
    /**
     * Every instance built from the same app's cache directory uses this one folder, so instances
     * see each other's entries.
     */
    private final File mDir;

    private static class Entry {
        long lastUpdated;
        long lastSynced;
        long lastError;
        byte[] value;
    }

    public CacheBasedKeyValueAdaptor(Context context) {
        super(context);
        mDir = new File(context.getCacheDir(), "keyvalue");
    }

    private File getFile(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, ...) reads the 16 digest bytes as a positive number, and %032x pads it
            // with leading zeros, so every name has exactly 32 hex digits even when the digest
            // starts with zero bytes.
            return new File(mDir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private synchronized Entry read(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        // Layout: three longs (lastUpdated, lastSynced, lastError), an int byte count, then the
        // bytes; a two-byte value makes a 24 + 4 + 2 = 30 byte file. A truncated or unreadable
        // file ends in IOException and is reported as missing (null).
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            Entry entry = new Entry();
            entry.lastUpdated = in.readLong();
            entry.lastSynced = in.readLong();
            entry.lastError = in.readLong();
            entry.value = new byte[in.readInt()];
            in.readFully(entry.value);
            return entry;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // One lock for all instances, which share the cache directory, also held by the updates below.
    private void write(String key, Entry entry) {
        synchronized (CacheBasedKeyValueAdaptor.class) {
            // FileOutputStream cannot create missing parent folders, so the folder is made first;
            // an IOException is printed and not passed on to the caller.
            mDir.mkdirs();
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(getFile(key)))) {
                out.writeLong(entry.lastUpdated);
                out.writeLong(entry.lastSynced);
                out.writeLong(entry.lastError);
                out.writeInt(entry.value.length);
                out.write(entry.value);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public KeyValue get(String key) {
        Entry entry = read(key);
        if (entry == null) {
            return null;
        }
        KeyValue keyValue = new KeyValue();
        keyValue.setKey(key);
        keyValue.setValue(new String(entry.value, StandardCharsets.UTF_8));
        keyValue.setLastUpdated(entry.lastUpdated);
        keyValue.setLastSynced(entry.lastSynced);
        keyValue.setLastError(entry.lastError);
        return keyValue;
    }

    @Override
    public String getValue(String key) {
        Entry entry = read(key);
        return entry == null ? null : new String(entry.value, StandardCharsets.UTF_8);
    }

    public byte[] getValueByteArray(String key) {
        Entry entry = read(key);
        return entry == null ? null : entry.value;
    }

    @Override
    public List<Utility.Pair<String, Long>> getLastUpdated(String[] keys) {
        List<Utility.Pair<String, Long>> pairs = new ArrayList<>(keys.length);
        for (String key : keys) {
            Entry entry = read(key);
            // The result keeps the order of keys; a key without a readable file is paired with a
            // null Long rather than 0.
            pairs.add(new Utility.Pair<>(key, entry == null ? null : entry.lastUpdated));
        }
        return pairs;
    }

    public void putByteArray(String key, byte[] value) {
        Entry entry = new Entry();
        // Both timestamps get the current time, and lastError keeps Entry's default of 0.
        entry.lastUpdated = System.currentTimeMillis();
        entry.lastSynced = entry.lastUpdated;
        entry.value = value;
        write(key, entry);
    }

    @Override
    public void put(String key, String value, long lastUpdated) {
        Entry entry = new Entry();
        entry.lastUpdated = lastUpdated;
        entry.lastSynced = System.currentTimeMillis();
        // A null value is written as zero bytes, so it reads back as the empty string, not null.
        entry.value = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        write(key, entry);
    }

    /**
     * Like the provider's store, only an entry that exists is marked.
     */
    @Override
    public void updateSyncError(String key, long timestamp) {
        synchronized (CacheBasedKeyValueAdaptor.class) {
            Entry entry = read(key);
            if (entry != null) {
                entry.lastError = timestamp;
                write(key, entry);
            }
        }
    }

    @Override
    public void updateSyncTime(String key, long timestamp) {
        synchronized (CacheBasedKeyValueAdaptor.class) {
            Entry entry = read(key);
            if (entry != null) {
                entry.lastSynced = timestamp;
                // A successful sync clears any error mark by resetting lastError to 0.
                entry.lastError = 0;
                write(key, entry);
            }
        }
    }

    public synchronized void deleteValue(String key) {
        getFile(key).delete();
    }
}

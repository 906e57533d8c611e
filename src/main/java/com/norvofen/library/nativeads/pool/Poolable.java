package com.norvofen.library.nativeads.pool;

/**
 * An item of an LRUPool: it carries the tags it was acquired for, so the pool can hand it back to
 * the same tag.
 */
public interface Poolable {
    boolean hasTag(String tag);

    void addTag(String tag);
}

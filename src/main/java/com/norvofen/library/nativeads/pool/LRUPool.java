/*
 * Holds up to a fixed number of Poolable objects in an array of slots, each stamped with its
 * release time. release puts an object into the first empty slot. acquire takes out the object
 * carrying the requested tag or, failing that, the one released longest ago. Both run under one
 * lock, while the atomic counter lets the size getters read without it.
 */
package com.norvofen.library.nativeads.pool;

import java.util.concurrent.atomic.AtomicInteger;

public class LRUPool<T extends Poolable> {

    private AtomicInteger mPoolSize = new AtomicInteger(0);
    private final Object mLock = new Object();

    private final PoolItem[] mPool;

    public LRUPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        mPool = new PoolItem[maxPoolSize];
    }

    /**
     * Matches by identity, not equals; its only caller holds mLock.
     */
    private boolean isInPool(T instance) {
        for (int i = 0; i < mPool.length; i++) {
            PoolItem item = mPool[i];
            if (item != null && item.poolable == instance) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public T acquire(String tag) {
        synchronized (mLock) {
            int selectedItemIndex = -1;
            long selectedItemReleaseTime = Long.MAX_VALUE;
            for (int i = 0; i < mPool.length; i++) {
                PoolItem item = mPool[i];
                if (item == null) {
                    continue;
                }
                // A tag match ends the scan at once and wins over age; with a null or unmatched
                // tag, the oldest release time wins. Example: slots A at 100, B at 50, and C at 70
                // tagged x. acquire("x") returns C, and acquire(null) returns B.
                if (tag != null && ((Poolable) item.poolable).hasTag(tag)) {
                    selectedItemIndex = i;
                    break;
                }
                if (item.releaseTime < selectedItemReleaseTime) {
                    selectedItemReleaseTime = item.releaseTime;
                    selectedItemIndex = i;
                }
            }
            // Null when every slot is empty.
            if (selectedItemIndex <= -1) {
                return null;
            }
            final Poolable selectedItem = (Poolable) mPool[selectedItemIndex].poolable;
            selectedItem.addTag(tag);
            mPool[selectedItemIndex] = null;
            mPoolSize.decrementAndGet();
            return (T) selectedItem;
        }
    }

    public int getItemCount() {
        return mPoolSize.get();
    }

    public int getPoolSize() {
        return mPoolSize.get();
    }

    /**
     * Releasing an object that is already pooled throws IllegalStateException. When all slots are
     * full it returns false and the object is not stored.
     */
    public boolean release(T instance) {
        synchronized (mLock) {
            if (isInPool(instance)) {
                throw new IllegalStateException("Already in the pool!");
            }
            for (int i = 0; i < mPool.length; i++) {
                if (mPool[i] == null) {
                    mPool[i] = new PoolItem(instance, System.currentTimeMillis());
                    mPoolSize.incrementAndGet();
                    return true;
                }
            }
            return false;
        }
    }

    public static class PoolItem {

        public final Object poolable;
        public final long releaseTime;

        public PoolItem(Object poolable, long releaseTime) {
            this.poolable = poolable;
            this.releaseTime = releaseTime;
        }
    }
}

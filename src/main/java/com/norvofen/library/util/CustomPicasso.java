package com.norvofen.library.util;

import com.norvofen.library.HamroApplicationBase;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

/**
 * Sets up the app-wide Picasso with a memory cache the app holds, so that the cache can be
 * cleared when memory runs low.
 */
public class CustomPicasso {

    private static LruCache memoryCache;

    public static synchronized void initIfNeeded() {
        if (memoryCache != null) {
            return;
        }
        HamroApplicationBase context = HamroApplicationBase.getInstance();
        memoryCache = new LruCache(context);
        Picasso picasso = new Picasso.Builder(context)
                .memoryCache(memoryCache)
                .build();
        try {
            Picasso.setSingletonInstance(picasso);
        } catch (IllegalStateException e) {
            // Picasso.get() already built its own instance; keep using that one.
            picasso.shutdown();
            memoryCache = null;
            LogUtils.logError("CustomPicasso", e.getMessage());
        }
    }

    public static synchronized void clearCache() {
        if (memoryCache != null) {
            memoryCache.clear();
        }
    }
}

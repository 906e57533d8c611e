package com.norvofen.library.util;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

import okhttp3.Cache;

/**
 * OkHttp helpers.
 */
public class OkHttpUtils {

    /**
     * A disk cache in the app's cache folder, sized at 2% of the free space there, kept between
     * minSize and maxSize bytes.
     */
    public static Cache createCache(Context context, String path, long minSize, long maxSize) {
        File directory = new File(context.getCacheDir(), path);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        long size = minSize;
        try {
            StatFs stats = new StatFs(directory.getAbsolutePath());
            size = stats.getAvailableBytes() / 50;
        } catch (IllegalArgumentException ignored) {
            // the folder's file system could not be read: keep the minimum
        }
        return new Cache(directory, Math.max(minSize, Math.min(size, maxSize)));
    }
}

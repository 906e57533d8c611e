package com.norvofen.taligali;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;
import android.util.Size;

import com.norvofen.taligali.models.Type;

import java.io.IOException;

/**
 * Thumbnails of the picture and video files picked for a story, made from the files once and kept
 * in memory.
 */
public class ThumbnailCache {
    public static final ThumbnailCache instance = new ThumbnailCache();
    private final LruCache<String, Bitmap> thumbnails = new LruCache<>(32);
    private Context context;

    public static ThumbnailCache getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance.context = context.getApplicationContext();
    }

    /** The file's thumbnail, or null when none can be made (or the type has none). */
    public Bitmap get(Uri uri, Type type) {
        if (context == null || (type != Type.IMAGE && type != Type.VIDEO)) {
            return null;
        }
        Bitmap thumbnail = thumbnails.get(uri.toString());
        if (thumbnail == null) {
            try {
                thumbnail = context.getContentResolver().loadThumbnail(uri, new Size(256, 256), null);
                thumbnails.put(uri.toString(), thumbnail);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        return thumbnail;
    }
}

/*
 * Sizes and creates an OkHttp disk cache under the app's cache directory. createCache makes the
 * folder and asks StatFs for the volume's free and total space. It clamps that estimate between
 * the caller's minimum and maximum and builds the Cache at that size.
 */
package com.norvofen.rest

import android.annotation.SuppressLint
import android.content.Context
import android.os.StatFs
import androidx.annotation.RestrictTo
import java.io.File
import kotlin.math.max
import kotlin.math.min
import okhttp3.Cache

@RestrictTo(RestrictTo.Scope.LIBRARY)
object OkHttpUtils {
    private const val MAX_AVAILABLE_SPACE_USE_FRACTION = 0.9f
    private const val MAX_TOTAL_SPACE_USE_FRACTION = .25f

    @SuppressLint("NewApi")
    fun calculateAvailableCacheSize(dir: File): Long {
        var availableCacheSize: Long = 0
        try {
            val stat = StatFs(dir.absolutePath)
            val available = stat.availableBytes
            val total = stat.totalBytes
            availableCacheSize = min(
                (available * MAX_AVAILABLE_SPACE_USE_FRACTION).toDouble(),
                (total * MAX_TOTAL_SPACE_USE_FRACTION).toDouble()
            ).toLong()
        } catch (ignored: IllegalArgumentException) {
        }
        return availableCacheSize
    }

    /**
     * Clamps the estimate into [minSize, maxSize]. With 5 MiB and 15 MiB, 8 GB becomes 15 MiB, and
     * 0 from a failed StatFs becomes 5 MiB. If minSize exceeds maxSize, minSize wins.
     */
    fun calculateDiskCacheSize(dir: File, minSize: Int, maxSize: Int): Long {
        val size = calculateAvailableCacheSize(dir)
        val maxSizeValue = min(size.toDouble(), maxSize.toDouble())
            .toLong()
        return max(maxSizeValue.toDouble(), minSize.toDouble())
            .toLong()
    }

    fun createCache(ctx: Context, path: String?, minSize: Int, maxSize: Int): Cache {
        val cacheFolder = createDefaultCacheDir(ctx, path)
        val cacheSize = calculateDiskCacheSize(cacheFolder, minSize, maxSize)
        return Cache(cacheFolder, cacheSize)
    }

    fun createDefaultCacheDir(
        context: Context,
        path: String?
    ): File {
        val cacheDir = context.applicationContext.cacheDir
        // A null path uses the cache directory itself; otherwise it uses the named subfolder,
        // created with any missing parents.
        val defaultCacheDir = if (path == null) cacheDir else File(cacheDir, path)
        if (!defaultCacheDir.exists()) {
            defaultCacheDir.mkdirs()
        }
        return defaultCacheDir
    }
}

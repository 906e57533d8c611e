/*
 * Stores string or byte values on disk per group. Each group id gets its own DiskLruCache
 * directory under the app cache dir, capped in size. Keys are hashed to MD5 hex before they reach
 * the cache. Each entry has four slots: last-modified time, gzip-compressed body, last-accessed
 * time and expiry time. Every read goes through getWithBytes, which decompresses the body and
 * deletes the entry if it has expired. Otherwise it rewrites the whole entry to refresh the
 * last-accessed time. Open caches live in a companion map shared by all instances and guarded by a
 * class-level lock. The public calls run on Dispatchers.IO.
 */
package com.norvofen.diskLruCache

import java.security.MessageDigest
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvofen.sociallayer.library.util.LogUtils
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.LinkedHashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hashes the string's UTF-8 bytes and prints each byte as two lowercase hex digits, so the result
 * is always 32 characters. A negative byte such as -1 formats as "ff".
 */
fun String.toMD5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}

class CacheKeyValueAdaptor(private val mContext: Context) {
    /**
     * If opening fails, the error is logged, reported and rethrown, and nothing is stored in the
     * map, so a later call tries to open the group again.
     */
    private fun getCache(groupId: String): DiskLruCache {
        // The map is read under the lock and rechecked before opening, so each group is opened
        // only once.
        var cache = synchronized(CacheKeyValueAdaptor::class.java) { cacheMap[groupId] }
        if (cache == null) {
            cache = synchronized(CacheKeyValueAdaptor::class.java) {
                cacheMap[groupId]?.let { return@synchronized it }
                val cacheDir = File(mContext.cacheDir, groupId)
                try {
                    // The size limit is 25 * 1024 * 1024 = 26,214,400 bytes for each group
                    // directory.
                    val openedCache = DiskLruCache.open(cacheDir, VERSION, ENTRY_COUNT, (25 * 1024 * 1024).toLong())
                    cacheMap[groupId] = openedCache
                    openedCache
                } catch (e: Throwable) {
                    LogUtils.logError(TAG, e.localizedMessage, e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    throw e
                }
            }
        }
        return cache
    }

    @Throws(IOException::class)
    private fun writeToEditor(
        groupId: String,
        key: String,
        value: ByteArray,
        lastModified: Long,
        lastAccessed: Long,
        expiryTimeInMillis: Long
    ) {
        val timestamp = System.currentTimeMillis()
        val cache = getCache(groupId)
        var editor: DiskLruCache.Editor? = null
        try {
            // edit returns null while another edit of the same hashed key is open. The write is
            // then skipped without an error.
            editor = cache.edit(key.toMD5())
            if (editor != null) {
                // Timestamps are stored as decimal strings, and getWithBytes parses them back with
                // toLong.
                editor.set(ENTRY_LAST_MODIFIED, lastModified.toString())
                editor[ENTRY_LAST_ACCESSED] = lastAccessed.toString()
                editor[ENTRY_EXPIRY_TIMESTAMP] = expiryTimeInMillis.toString()
                // use closes the gzip stream, which also closes the editor's output stream, after
                // finish has written the gzip trailer. Only then does commit publish the entry.
                GZIPOutputStream(editor.newOutputStream(ENTRY_BODY)).use { out ->
                    out.write(value, 0, value.size)
                    out.finish()
                }
                editor.commit()
            }
        } catch (e: Throwable) {
            LogUtils.logError(TAG, e.localizedMessage, e)
            FirebaseCrashlytics.getInstance().recordException(e)
            abortQuietly(editor)
            throw e
        }
    }

    /**
     * Failures while aborting are swallowed, so the exception rethrown by writeToEditor is the
     * original one.
     */
    private fun abortQuietly(editor: DiskLruCache.Editor?) {
        // Give up because the cache cannot be written.
        try {
            editor?.abort()
        } catch (ignored: IOException) {
        }
    }

    /**
     * Returns remove's result: true when a committed entry was removed, false otherwise.
     * Exceptions from remove become false, but failures in getCache or flush propagate.
     */
    suspend fun deleteValue(groupId: String, key: String): Boolean {
        return withContext(Dispatchers.IO) {
            val diskLruCache = getCache(groupId)
            diskLruCache.flush()
            try {
                diskLruCache.remove(key.toMD5())
            } catch (e: Throwable) {
                LogUtils.logError(TAG, e.localizedMessage, e)
                FirebaseCrashlytics.getInstance().recordException(e)
                false
            }
        }
    }

    suspend operator fun get(groupId: String, key: String): CacheKeyValue? {
        return getWithBytes(groupId, key)?.first
    }

    private suspend fun getWithBytes(groupId: String, key: String): Pair<CacheKeyValue, ByteArray>? {
        return withContext(Dispatchers.IO) {
            val diskLruCache = getCache(groupId)
            var snapshot: DiskLruCache.Snapshot? = null
            try {
                // The snapshot is null when no committed entry exists for the hashed key, and the
                // read then returns null.
                snapshot = diskLruCache[key.toMD5()]
                if (snapshot == null) {
                    return@withContext null
                }
                val bodyStream = snapshot.getInputStream(ENTRY_BODY)
                val inputStream = GZIPInputStream(bodyStream)
                // use closes the gzip stream and the snapshot stream under it. The finally block
                // still closes the snapshot on the early return and error paths.
                val bytes = inputStream.use { it.readBytes() }
                val returnValue = String(bytes, UTF_8)
                // The body is kept as raw bytes for the rewrite below and for getValueByteArray;
                // only the returned value is decoded as UTF-8 text.
                val lastModifiedTimestamp = snapshot.getString(ENTRY_LAST_MODIFIED).toLong()
                val lastAccessedTimestamp = snapshot.getString(ENTRY_LAST_ACCESSED).toLong()
                val expiryTimestamp = snapshot.getString(ENTRY_EXPIRY_TIMESTAMP).toLong()
                val cacheKeyValue: CacheKeyValue?
                if (expiryTimestamp == 0L || expiryTimestamp >= System.currentTimeMillis()) {
                    // The last-accessed time is refreshed by rewriting the full compressed entry,
                    // with the same body, lastModified and expiry, while the snapshot is still
                    // open.
                    writeToEditor(
                        groupId,
                        key,
                        bytes,
                        lastModifiedTimestamp,
                        System.currentTimeMillis(),
                        expiryTimestamp
                    )
                    // The returned lastAccessed is the time stored before this read, not the time
                    // just written.
                    cacheKeyValue =
                        CacheKeyValue(key, returnValue, lastModifiedTimestamp, lastAccessedTimestamp, expiryTimestamp)
                } else {
                    deleteValue(groupId, key)
                    cacheKeyValue = null
                    LogUtils.logDebug(TAG, "Get Key $key : Expired")
                }
                // Pairs the entry with its decompressed bytes, or yields null when the entry
                // expired.
                cacheKeyValue?.let { it to bytes }
            } catch (ex: Throwable) {
                LogUtils.logError(TAG, ex.localizedMessage, ex)
                FirebaseCrashlytics.getInstance().recordException(ex)
                throw ex
            } finally {
                snapshot?.close()
            }
        }
    }

    /**
     * Like every read, this refreshes the entry's last-accessed time or deletes the entry if it
     * has expired.
     */
    suspend fun getValue(groupId: String, key: String): String? {
        return withContext(Dispatchers.IO) {
            get(groupId, key)?.value
        }
    }

    suspend fun getValueByteArray(groupId: String, key: String): ByteArray? {
        return withContext(Dispatchers.IO) {
            // The stored bytes are returned as they are, without a round-trip through text.
            getWithBytes(groupId, key)?.second
        }
    }

    @Throws(IOException::class)
    suspend fun put(groupId: String, key: String, value: String, expiresInMillis: Long=0) {
        return withContext(Dispatchers.IO) {
            val currentTimeStamp = System.currentTimeMillis()
            val bytes = value.toByteArray(UTF_8)
            writeToEditor(
                groupId,
                key,
                bytes,
                currentTimeStamp,
                currentTimeStamp,
                if (expiresInMillis > 0) expiresInMillis + currentTimeStamp else 0L
            )
        }
    }

    @Throws(IOException::class)
    suspend fun putByteArray(groupId: String, key: String, value: ByteArray, expiresInMillis: Long=0) {
        return withContext(Dispatchers.IO) {
            val currentTimeStamp = System.currentTimeMillis()
            writeToEditor(
                groupId,
                key,
                value,
                currentTimeStamp,
                currentTimeStamp,
                if (expiresInMillis > 0) expiresInMillis + currentTimeStamp else 0L
            )
        }
    }

    companion object {
        private const val TAG = "CacheKeyValueAdaptor"
        private const val VERSION = 1
        /**
         * These are slot indexes within one entry, and ENTRY_COUNT is the number of slots. Opening
         * a directory whose journal records a different VERSION or count makes DiskLruCache
         * discard the existing data.
         */
        private const val ENTRY_LAST_MODIFIED = 0
        private const val ENTRY_BODY = 1
        private const val ENTRY_LAST_ACCESSED = 2
        private const val ENTRY_EXPIRY_TIMESTAMP = 3
        private const val ENTRY_COUNT = 4
        /**
         * Shared by every adaptor instance and keyed by group id. It is only read or written
         * inside getCache's synchronized blocks.
         */
        private var cacheMap: MutableMap<String, DiskLruCache> = LinkedHashMap()
        val UTF_8: Charset = StandardCharsets.UTF_8
    }
}

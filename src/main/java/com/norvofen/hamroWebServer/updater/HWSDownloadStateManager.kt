/*
 * Tracks a downloading flag for each string key in one shared ConcurrentHashMap.
 * setDownloadingState replaces a key's flag outright, while updateDownloadingState switches it
 * only from the opposite value. Unknown keys read as false.
 */
package com.norvofen.hamroWebServer.updater

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object HWSDownloadStateManager {
    private val isDownloadingMap = ConcurrentHashMap<String, AtomicBoolean>()

    fun clearMap() {
        isDownloadingMap.clear()
    }

    fun getDownloadingState(key: String): Boolean {
        return isDownloadingMap[key]?.get() ?: false
    }

    fun removeKey(key: String) {
        isDownloadingMap.remove(key)
    }

    fun setDownloadingState(key: String, isDownloading: Boolean) {
        isDownloadingMap[key] = AtomicBoolean(isDownloading)
    }

    // Returns true only if the state actually flipped to the requested value.
    fun updateDownloadingState(key: String, isDownloading: Boolean): Boolean {
        if (!isDownloadingMap.containsKey(key)) {
            isDownloadingMap.putIfAbsent(key, AtomicBoolean(false))
        }
        // Example: on a new key, updateDownloadingState(key, true) stores false, flips it to true
        // and returns true; a second call with true finds true and returns false.
        return isDownloadingMap[key]?.compareAndSet(!isDownloading, isDownloading) ?: AtomicBoolean(
            false
        ).compareAndSet(!isDownloading, isDownloading)
    }
}

package com.norvofen.library.util

/**
 * Remembers, for this run of the app, which news items were already tracked as read and which
 * were already counted, so each is reported once.
 */
object NewsTracker {
    private val tracked = HashSet<String>()
    private val counted = HashSet<String>()

    @JvmStatic
    @Synchronized
    fun isTracked(id: String): Boolean = id in tracked

    @JvmStatic
    @Synchronized
    fun markTracked(id: String) {
        tracked.add(id)
    }

    @JvmStatic
    @Synchronized
    fun isCounted(id: String): Boolean = id in counted

    @JvmStatic
    @Synchronized
    fun markCounted(id: String) {
        counted.add(id)
    }
}

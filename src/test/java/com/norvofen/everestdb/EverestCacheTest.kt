/*
 * Checks that the EverestCache singleton returns a string stored under a group and key until it is
 * removed or its lifetime ends, and returns null for a key never added.
 */
package com.norvofen.everestdb

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Values kept by group and key in the app's cache database.
 */
@RunWith(RobolectricTestRunner::class)
class EverestCacheTest {

    @Test
    fun keepsValueUntilRemoved() = runBlocking {
        val cache = EverestCache.getInstance()
        // A 48-hour lifetime outlasts the test, so only the remove call below can clear the value.
        cache.add("articleCache", "https://cards.example/a", "{\"id\":1}", 48, TimeUnit.HOURS)

        assertEquals("{\"id\":1}", cache.getString("articleCache", "https://cards.example/a"))
        assertNull(cache.getString("articleCache", "https://cards.example/b"))

        cache.remove("articleCache", "https://cards.example/a")
        assertNull(cache.getString("articleCache", "https://cards.example/a"))
    }

    @Test
    fun expiredValueIsNotReturned() = runBlocking {
        val cache = EverestCache.getInstance()
        cache.add("hws", "host", "bundle", 1, TimeUnit.MILLISECONDS)
        // Sleeping 5 ms past a 1 ms lifetime makes the entry expired before it is read.
        Thread.sleep(5)

        assertNull(cache.getString("hws", "host"))
    }
}

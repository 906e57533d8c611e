package com.norvofen.jyotish_call.messenger.call.utils

import android.os.Handler
import android.os.Looper
import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Thread helpers for the chat and call screens.
 */
object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs the block on the IO dispatcher and returns its result to the calling coroutine.
     */
    suspend fun <T> io(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }

    @JvmStatic
    fun assertIsOnMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not on the main thread" }
    }

    @JvmStatic
    fun logThreadInfo() {
        Log.d("ThreadUtils", "thread: " + Thread.currentThread().name)
    }
}

/*
 * Counts elapsed seconds. startTimer runs a background Timer that adds one to elapsed each second
 * and posts the count to the listener on the main thread. stopTimer halts ticking but keeps the
 * count, resetTimer also sets it back to zero, and onCleared resets when the ViewModel is
 * discarded.
 */
package com.norvofen.library.ads.interstitial

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

internal class AdDisplayTracker : ViewModel() {
    private var elapsed: Int = 0
    private lateinit var timer: Timer
    private lateinit var timerUpdate: TimerTask
    private var onTimerUpdateListener: TimerUpdateListener? = null

    private fun initTimer() {
        timer = Timer()
        timerUpdate = object : TimerTask() {
            override fun run() {
                elapsed++
                Handler(Looper.getMainLooper()).post {
                    onTimerUpdateListener?.onTimerUpdate(elapsed)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        resetTimer()
    }

    fun resetTimer() {
        stopTimer()
        elapsed = 0
    }

    fun startTimer(onTimerUpdateListener: TimerUpdateListener) {
        val period = TimeUnit.SECONDS.toMillis(1)
        this.onTimerUpdateListener = onTimerUpdateListener
        // A new Timer and task are built on each start, because a cancelled Timer cannot be
        // scheduled again.
        initTimer()
        // The first tick comes after one full second, so the listener first receives 1.
        timer.scheduleAtFixedRate(timerUpdate, period, period)
    }

    fun stopTimer() {
        // Does nothing if startTimer was never called, which also applies to resetTimer and
        // onCleared.
        if (::timer.isInitialized) timer.cancel()
    }

    fun getElapsedSeconds(): Int {
        return elapsed
    }
}

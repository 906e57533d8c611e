/*
 * Called with the whole seconds elapsed on each timer tick.
 */
package com.norvofen.library.ads.interstitial

fun interface TimerUpdateListener {
    fun onTimerUpdate(elapsedSeconds: Int)
}

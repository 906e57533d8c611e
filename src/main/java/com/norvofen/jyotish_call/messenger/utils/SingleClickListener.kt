package com.norvofen.jyotish_call.messenger.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener that lets one click through per interval; taps within the interval after a
 * handled click are dropped.
 */
abstract class SingleClickListener(private val interval: Long = 1000L) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick()

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        onSingleClick()
    }
}

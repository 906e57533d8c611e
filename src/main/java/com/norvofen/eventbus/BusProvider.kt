package com.norvofen.eventbus

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus

/**
 * Holds the one otto bus that the mini-app, subscription and preference events go through. The
 * bus checks that it is used on the main thread; postOnUI moves a post there.
 */
object BusProvider {
    private val uiBus = Bus()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getUIBusInstance(): Bus = uiBus

    /**
     * Posts the event on the main thread: at once when called there, otherwise through its looper.
     */
    fun postOnUI(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiBus.post(event)
        } else {
            mainHandler.post { uiBus.post(event) }
        }
    }
}

package com.norvofen.library.ads.log

import android.util.Log

/** Notes, under its tag, that something the screen tried could not be done. */
class Logger(tag: String) {
    init {
        Log.w(tag, "not handled")
    }
}

/*
 * Plants LineNumberDebugTree when show is true, else CrashReportingTree; repeated calls plant
 * extra trees.
 */
package com.norvofen.logging

import timber.log.Timber

object TimberUtils {

    @JvmStatic
    fun init(show: Boolean) {
        if (show) {
            Timber.plant(LineNumberDebugTree())
        } else {
            Timber.plant(CrashReportingTree())
        }
    }
}

/*
 * Timber tree that drops verbose and debug entries, sends every other entry's priority, tag and
 * message to FakeCrashLibrary, and also passes error and warning throwables on.
 */
package com.norvofen.logging

import android.util.Log
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }
        FakeCrashLibrary.log(priority, tag, message)
        t?.let {
            when (priority) {
                Log.ERROR -> FakeCrashLibrary.logError(it)
                Log.WARN -> FakeCrashLibrary.logWarning(it)
                else -> {
                }
            }
        }
    }
}

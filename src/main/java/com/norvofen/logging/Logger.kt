/*
 * Static logging facade over Timber that Java can call through @JvmStatic and @JvmOverloads, with
 * an optional tag and throwable. Each message has every "%" doubled and is passed with one null
 * format argument. Timber therefore formats it, and "50%% done" prints as "50% done" instead of
 * failing as a bad pattern.
 */
package com.norvofen.logging

import timber.log.Timber

object Logger {

    const val ENCODING = "UTF-8"

    @JvmStatic
    @JvmOverloads
    fun d(message: String?, throwable: Throwable? = null) {
        Timber.d(throwable, message?.replace("%", "%%"), null)
    }

    @JvmStatic
    @JvmOverloads
    fun e(message: String?, throwable: Throwable? = null) {
        Timber.e(throwable, message?.replace("%", "%%"), null)
    }

    @JvmStatic
    @JvmOverloads
    fun i(message: String?, throwable: Throwable? = null) {
        Timber.i(throwable, message?.replace("%", "%%"), null)
    }

    @JvmStatic
    @JvmOverloads
    fun w(message: String?, throwable: Throwable? = null) {
        Timber.w(throwable, message?.replace("%", "%%"), null)
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, message: String?, throwable: Throwable? = null) {
        // Timber.tag sets a one-shot tag for the next log call on this thread; LineNumberDebugTree
        // replaces tags that start with "Logger".
        Timber.tag(tag).d(throwable, message?.replace("%", "%%"), null)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String?, throwable: Throwable? = null) {
        Timber.tag(tag).e(throwable, message?.replace("%", "%%"), null)
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, message: String?, throwable: Throwable? = null) {
        Timber.tag(tag).i(throwable, message?.replace("%", "%%"), null)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String?, throwable: Throwable? = null) {
        Timber.tag(tag).w(throwable, message?.replace("%", "%%"), null)
    }
}

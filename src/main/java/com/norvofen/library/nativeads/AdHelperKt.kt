/*
 * Debug-logs through Logger under the receiver's simple class name, prefixing each message with a
 * tag, which printPa1 fixes to "pa1".
 */
@file:JvmName("AdHelperKt")

package com.norvofen.library.nativeads

import com.norvofen.logging.Logger

fun Any.print(tag: String, message: String, t: Throwable? = null) {
    val tagToUse = this::class.java.simpleName
    Logger.d(tagToUse, "$tag :: $message", t)
}

fun Any.printPa1(message: String, t: Throwable? = null) {
    print(TAG, message, t)
}

private const val TAG = "pa1"

/*
 * Static-only sink in which log prints the message to standard output and the two throwable hooks
 * ignore their argument.
 */
package com.norvofen.logging

class FakeCrashLibrary private constructor() {
    /**
     * Throwing here means the private constructor can never yield an instance.
     */
    init {
        throw AssertionError("No instances.")
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun log(priority: Int, tag: String?, message: String?) {
            println("Circular: $message")
        }

        @Suppress("UNUSED_PARAMETER")
        fun logWarning(t: Throwable?) {
        }

        @Suppress("UNUSED_PARAMETER")
        fun logError(t: Throwable?) {
        }
    }
}

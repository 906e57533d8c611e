/*
 * Holds a process-wide debug flag, with static accessors for Java callers.
 */
package com.norvofen.util

object MiniAppConfig {
    @JvmStatic
    var APP_DEBUG = false
}

/*
 * Exception built from a reason, a cause, or both; HamroPlugin's lookups declare it.
 */
package com.norvofen.hamroWebServer.hwsPlugin.exceptions

class PluginLoadException : Exception {
    constructor(reason: String) : super(reason) {}
    constructor(cause: Throwable) : super(cause) {}
    constructor(reason: String, cause: Throwable) : super(reason, cause) {}
}

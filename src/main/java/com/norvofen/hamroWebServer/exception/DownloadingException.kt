/*
 * Exception subclass with no extra fields; each constructor passes its message and/or cause
 * straight to Exception.
 */
package com.norvofen.hamroWebServer.exception

class DownloadingException : Exception {
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}

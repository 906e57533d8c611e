package com.norvofen.miniapp

import androidx.annotation.Keep

/**
 * The answer to a JSRequest, sent to the script function named by the request's result.
 */
@Keep
data class JSResponse(
    val name: String,
    val data: Any?,
    val error: JSError?
)

package com.norvofen.miniapp

import androidx.annotation.Keep

/**
 * Error passed back to the JavaScript side.
 */
@Keep
data class JSError(
    var name: String? = "",
    var message: String = "",
    var code: Int = 0,
    var key: String? = null
)

package com.norvofen.miniapp

import androidx.annotation.Keep

/**
 * A call posted by a mini app's script: the plugin method's name, its parameters and the name of
 * the script function that takes the answer.
 */
@Keep
data class JSRequest(
    val name: String,
    val params: Map<String, Any>? = null,
    val result: String
)

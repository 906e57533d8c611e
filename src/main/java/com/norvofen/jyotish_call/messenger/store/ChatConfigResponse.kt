/*
 * Parsed config reply; the defaults mark it as an error until a caller clears the flag.
 */
package com.norvofen.jyotish_call.messenger.store

import androidx.annotation.Keep

@Keep
data class ChatConfigResponse(
    var data: String = "",
    var error: Boolean = true,
    var message: String = "",
    var status: Int = 0
)

package com.norvofen.hamrochat.store

import androidx.annotation.Keep

/**
 * The chat server's registration answers.
 */
class RegistrationStore {

    /**
     * A reply of the chat server: failed (error) until its status says otherwise.
     */
    @Keep
    data class ChatCommonResponse(
        var data: String = "",
        var error: Boolean = true,
        var message: String = "",
        var status: Int = 0
    )
}

/*
 * Carries the shared item and its kind to the contact lookup.
 */
package com.norvofen.hamrochat.activities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SendData(
    var item: String,
    var msgType: String
) : Serializable

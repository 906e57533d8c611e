/*
 * Describes one ICE server by its URL, username and credential.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IceServer(
    val url: String,
    val username: String,
    val credential: String
):Serializable

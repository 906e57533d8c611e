/*
 * One server entry made of a URL, username and credential, all non-null strings.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IceServer(
    val url: String,
    val username: String,
    val credential: String
) : Serializable

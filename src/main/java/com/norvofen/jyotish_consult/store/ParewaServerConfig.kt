/*
 * Serializable wrapper around a single IceConfig that may be null.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ParewaServerConfig(
    val iceConfig: IceConfig?
) : Serializable

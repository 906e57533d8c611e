/*
 * Wraps one nullable IceConfig in a java.io.Serializable data class.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ParewaServerConfig(
        val iceConfig: IceConfig?
): Serializable

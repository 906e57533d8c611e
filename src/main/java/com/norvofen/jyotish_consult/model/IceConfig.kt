/*
 * Groups ICE servers with a nullable transport policy and a candidate pool size.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IceConfig(
    val iceServers: List<IceServer>,
    val iceTransportPolicy: String?,
    val iceCandidatePoolSize: Int
):Serializable

/*
 * Groups IceServer entries with a transport policy and a candidate pool size; it is
 * Java-serializable, as is each IceServer.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IceConfig(
    val iceServers: List<IceServer>,
    val iceTransportPolicy: String,
    val iceCandidatePoolSize: Int
) : Serializable

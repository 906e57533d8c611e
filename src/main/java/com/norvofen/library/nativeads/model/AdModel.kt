/*
 * Serializable description of one ad unit. Every field is nullable and has a default, so a field
 * left out of the constructor call falls back to it.
 */
package com.norvofen.library.nativeads.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AdModel(
    val adUnitId: String? = "",
    val adNetworkType: AdNetworkType? = AdNetworkType.APPLOVIN,
    val priority: Int? = 1,
    val meta: Map<String, String>? = emptyMap()
) : Serializable

/*
 * Immutable Serializable settings for an interstitial placement; every property has a default, and
 * only displayTimeThresholdInSec defaults to null.
 */
package com.norvofen.library.nativeads.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Renew and threshold times are Long while retry and refresh values are Int; the 1800 renew
 * default is three times the 600 refresh default.
 */
@Keep
data class InterstitialAdModel(
    val adPlacementName: AdPlacementName? = AdPlacementName.DEFAULT,
    val adFormat: AdFormat? = AdFormat.INTERSTITIAL,
    val displayTimeThresholdInSec: Long? = null,
    val createdDate: String? = "",
    val ads: List<AdModel>? = emptyList(),
    val disableAd: Boolean = false,
    val retryDelayInSec: Int = 30,
    val maxRetry: Int = 10,
    val maxAdRefreshSessionInSec: Int = 600,
    val maxAdRenewSessionInSec: Long = 1800,
    val meta: Map<String, String>? = emptyMap(),
) : Serializable

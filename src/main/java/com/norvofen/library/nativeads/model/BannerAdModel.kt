/*
 * Immutable Serializable settings for a banner placement; every property has a default, so a
 * no-argument call gives a BOTTOM banner with disableAd false.
 */
package com.norvofen.library.nativeads.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BannerAdModel(
    val adPlacementName: AdPlacementName? = AdPlacementName.DEFAULT,
    val adFormat: AdFormat? = AdFormat.BANNER,
    val adPosition: AdPosition? = AdPosition.BOTTOM,
    val createdDate: String? = "",
    val adCategories: List<AdCategory>? = emptyList(),
    val ads: List<AdModel>? = emptyList(),
    val disableAd: Boolean = false,
    val retryDelayInSec: Int = 30,
    val maxRetry: Int = 10,
    val maxAdRefreshSessionInSec: Int = 600,
    val meta: Map<String, String>? = emptyMap(),
) : Serializable

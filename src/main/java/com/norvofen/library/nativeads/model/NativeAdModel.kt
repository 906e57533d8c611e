/*
 * Describes one native ad placement; built with no arguments, it is enabled and NATIVE, with
 * numberOfAds 10, adGaps 4 and 5, and no ads.
 */
package com.norvofen.library.nativeads.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * numberOfAds, disableAd and adGaps are the only fields that cannot be null.
 */
@Keep
data class NativeAdModel(
    val adPlacementName: AdPlacementName? = AdPlacementName.DEFAULT,
    val adFormat: AdFormat? = AdFormat.NATIVE,
    val createdDate: String? = "",
    val numberOfAds: Int = 10,
    val disableAd: Boolean = false,
    val adGaps: List<Int> = listOf(4, 5),
    val adCategories: List<AdCategory>? = emptyList(),
    val ads: List<AdModel>? = emptyList(),
    val meta: Map<String, String>? = emptyMap(),
) : Serializable

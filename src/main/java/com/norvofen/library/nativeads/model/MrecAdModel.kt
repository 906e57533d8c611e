/*
 * Describes one MREC ad placement; built with no arguments, it is enabled, has format MREC and
 * holds no ads.
 */
package com.norvofen.library.nativeads.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MrecAdModel(
    val adPlacementName: AdPlacementName? = AdPlacementName.DEFAULT,
    val adFormat: AdFormat? = AdFormat.MREC,
    val createdDate: String? = "",
    val adCategories: List<AdCategory>? = emptyList(),
    val ads: List<AdModel>? = emptyList(),
    val disableAd: Boolean = false,
    val meta: Map<String, String>? = emptyMap(),
) : Serializable

/*
 * Per-domain settings keyed by name; the path and ad lists default to null, not empty.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

@Keep
data class DomainConfig(
    val name: String,
    val pullToRefreshPath: List<String>? = null,
    val bannerAdPaths: List<BannerAdPath>? = null,
    val interstitialAdPaths: List<InterstitialAdPath>? = null
)

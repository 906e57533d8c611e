package com.norvofen.library.nativeads.model

import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.nativeads.pool.NativeAdType
import com.norvofen.library.util.Utility

/**
 * Keeps the ads meant for this device's country: an ad whose meta names countries ("country",
 * comma-separated two-letter codes such as "np,in") is kept only there; an ad naming none is kept
 * everywhere.
 */
fun List<AdModel>.filterByCountry(): List<AdModel> {
    val countryCode = Utility.getCountryCode(HamroApplicationBase.getInstance()).orEmpty()
    return filter { adModel ->
        val countries = adModel.meta?.get("country")
        countries.isNullOrBlank() || countries.split(",").any { it.trim().equals(countryCode, ignoreCase = true) }
    }
}

/**
 * Waterfall order: priority 1 first; an ad without a priority goes last.
 */
fun List<AdModel>.sortedWithPriority(): List<AdModel> = sortedBy { it.priority ?: Int.MAX_VALUE }

/**
 * The native-ad type of the ad's network, or null for a network that has no native ads here.
 */
fun AdModel.toNativeAdType(): NativeAdType? = when (adNetworkType) {
    AdNetworkType.ADMOB -> NativeAdType.GOOGLE_APP_INTALL
    AdNetworkType.FACEBOOK -> NativeAdType.FACEBOOK
    AdNetworkType.MOPUB -> NativeAdType.MOPUB
    AdNetworkType.APPLOVIN -> NativeAdType.APPLOVIN
    AdNetworkType.HAMRO_AD -> NativeAdType.HAMRO_NATIVE_AD
    AdNetworkType.WATERFALL -> NativeAdType.WATERFALL
    else -> null
}

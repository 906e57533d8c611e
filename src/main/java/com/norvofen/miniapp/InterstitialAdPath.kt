/*
 * Pairs a path with an interstitial ad value that defaults to "default", plus the country fields
 * CountryInterface requires.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

@Keep
data class InterstitialAdPath(
    val path: String = "",
    val interstitialAd: String? = "default",
    override val countryIn: String = "",
    override val countryNotIn: String = ""
) : CountryInterface

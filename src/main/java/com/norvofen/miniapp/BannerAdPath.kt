/*
 * Holds a path, its banner ad value and country strings from CountryInterface.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

@Keep
data class BannerAdPath(val path: String = "", val bannerAd: String? = "default", override val countryIn: String = "", override val countryNotIn: String = ""):CountryInterface

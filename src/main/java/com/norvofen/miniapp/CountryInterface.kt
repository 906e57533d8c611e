/*
 * Makes implementers such as BannerAdPath expose country inclusion and exclusion strings.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

@Keep
interface CountryInterface {
    val countryIn: String
    val countryNotIn: String
}

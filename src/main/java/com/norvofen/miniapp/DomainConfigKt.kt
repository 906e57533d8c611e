/*
 * Keeps the config entries that apply to the user's country. The country is taken from GeoIP, then
 * from the device country code if that is non-empty, then "np" as a last resort.
 */
@file:JvmName("DomainConfigKt")

package com.norvofen.miniapp

import com.norvofen.locationService.GeoIPLocation
import com.norvofen.sociallayer.SocialLayer
import com.norvofen.library.util.Utility

fun <T : CountryInterface> Iterable<T>.filterByCountry(): List<T> {
    val userCountry = GeoIPLocation.instance.getDeviceGeoLocation()?.countryCode
        ?: Utility.getCountryCode(SocialLayer.application).takeIf { it.isNotEmpty() }
        ?: "np"

    val filteredList = arrayListOf<T>()
    this.forEach { item ->
        val condition1 = item.countryIn.isEmpty() && item.countryNotIn.isEmpty()
        val condition2 =
            userCountry.isNotEmpty() && item.countryIn.isNotEmpty()
                    && item.countryIn.contains(userCountry)
        val condition3 =
            userCountry.isNotEmpty() && item.countryNotIn.isNotEmpty()
                    && !item.countryNotIn.contains(userCountry)

        // An entry is kept if it lists no countries, if countryIn contains the user's code, or if
        // countryNotIn is non-empty and lacks it. For a user in "np", an entry with countryIn=[in]
        // is dropped. Codes are compared exactly.
        if (condition1 || condition2 || condition3) {
            filteredList.add(item)
        }
    }
    return filteredList
}

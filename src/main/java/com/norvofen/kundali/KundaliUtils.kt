package com.norvofen.kundali

import com.norvofen.library.util.LanguageUtility

/**
 * The kundali form's city choices: the names (in the app's language) and, at the same index, the
 * "longitude,latitude" of each; other places come from the place picker.
 */
object KundaliUtils {
    private val englishNames = listOf("Kathmandu", "Lalitpur", "Bhaktapur", "Pokhara", "Biratnagar", "Bharatpur", "Butwal")
    private val nepaliNames = listOf("काठमाडौं", "ललितपुर", "भक्तपुर", "पोखरा", "विराटनगर", "भरतपुर", "बुटवल")
    private val coordinates = listOf(
        "85.3240,27.7172", "85.3206,27.6644", "85.4298,27.6710", "83.9856,28.2096",
        "87.2718,26.4525", "84.4333,27.6833", "83.4484,27.7006"
    )

    @JvmStatic
    fun getCityNames(language: String?): List<String> =
        if (language == LanguageUtility.NEPALI) nepaliNames else englishNames

    @JvmStatic
    fun getCityCoordinates(): List<String> = coordinates
}

/*
 * Holds country include and exclude lists and a platform list, each empty by default.
 */
package com.norvofen.entity

import androidx.annotation.Keep

/**
 * Defaults are mutable lists, but the List type exposes them read-only.
 */
@Keep
data class CountryFilter(
    var countryInList: List<String> = mutableListOf(),
    var countryNotInList: List<String> = mutableListOf(),
    var platform: List<Platform> = mutableListOf()
)

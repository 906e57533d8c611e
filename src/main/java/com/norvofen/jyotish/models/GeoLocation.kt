/*
 * Holds an IP with country, city and coordinates; every field is required.
 */
package com.norvofen.jyotish.models

data class GeoLocation(
    val ip: String,
    val countryCode: String,
    val countryName: String,
    val city: String,
    val lat: Double,
    val lng: Double
)

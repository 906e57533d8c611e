/*
 * Serializable place record holding country, abbr and place text plus lat/lng coordinates, with
 * every field defaulted.
 */
package com.norvofen.jyotish.models

import java.io.Serializable

data class Location(
    val country: String = "",
    val abbr: String = "",
    val place: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0
) : Serializable

package com.norvofen.library.lightspeed.location

import com.google.gson.annotations.SerializedName

/** The device's location as the lightspeed library keeps it, read from the geo-IP response. */
data class Loc(
    @SerializedName("country_code2") val countryCode: String? = null
)

/*
 * Gson-mapped record of one medal entry for a country: game, gender stream, event and medal.
 */
package com.norvofen.sag.model

import com.google.gson.annotations.SerializedName

data class CountryDetail(
    @SerializedName("gameName")
    val game: String,

    @SerializedName("genderStream")
    val gender: String,

    @SerializedName("eventDetail")
    val event: String,

    val medal: String

)

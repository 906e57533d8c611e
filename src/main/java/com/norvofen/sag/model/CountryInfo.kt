/*
 * Gson-mapped medal summary for one country: its name, flag URL and gold, silver, bronze and total
 * counts, each read from the JSON key named in its annotation.
 */
package com.norvofen.sag.model

import com.google.gson.annotations.SerializedName

data class CountryInfo(
    @SerializedName("name")
    val name: String,

    @SerializedName("flagUrl")
    val flag: String,

    @SerializedName("gold")
    val golds: Int,

    @SerializedName("silver")
    val silvers: Int,

    @SerializedName("bronze")
    val bronze: Int,

    @SerializedName("total")
    val totalMedals: Int
)

/*
 * Gson-mapped payload that pairs a country's medal entries with its medal summary.
 */
package com.norvofen.sag.model

import com.google.gson.annotations.SerializedName

data class CountryDetailData(

    @SerializedName("countryGameInfoList")
    val details: List<CountryDetail>,

    @SerializedName("participantStat")
    val countryInfo: CountryInfo

)

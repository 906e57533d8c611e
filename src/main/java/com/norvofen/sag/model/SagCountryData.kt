/*
 * Wraps a list of country medal summaries, the value type of SagDataStore's country LiveData.
 */
package com.norvofen.sag.model

data class SagCountryData(
    val countries: List<CountryInfo>
)

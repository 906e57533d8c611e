package com.norvofen.sag.repo

import androidx.lifecycle.LiveData
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueRepository
import com.norvofen.sag.model.CountryDetailData

/**
 * One country's results at the South Asian Games, synced like the medal table (SagDataRepository)
 * as the "sag_2019_<country>" key of the key-value service and kept in the disk cache.
 */
class CountryDetailRepository(country: String) {
    val repository = KeyValueRepository<CountryDetailData>("sag_2019_$country", { json ->
        GsonFactory.gson.fromJson(json, CountryDetailData::class.java)
    }, true)

    fun getCountryData(): LiveData<CountryDetailData> = repository.item

    fun getNetworkState(): LiveData<NetworkState> = repository.networkState

    fun load() = repository.load()

    fun refresh() = repository.refresh()
}

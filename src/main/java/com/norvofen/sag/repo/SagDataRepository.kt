package com.norvofen.sag.repo

import androidx.lifecycle.LiveData
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueRepository
import com.norvofen.sag.model.SagCountryData

/**
 * The medal table of the South Asian Games, synced as the "sag_2019" key of the key-value
 * service and kept in the disk cache.
 */
class SagDataRepository {
    val repository = KeyValueRepository<SagCountryData>("sag_2019", { json ->
        GsonFactory.gson.fromJson(json, SagCountryData::class.java)
    }, true)

    fun getCountryData(): LiveData<SagCountryData> = repository.item

    fun getNetworkState(): LiveData<NetworkState> = repository.networkState

    fun load() = repository.load()

    fun refresh() = repository.refresh()
}

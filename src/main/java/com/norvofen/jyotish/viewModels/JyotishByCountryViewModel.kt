/*
 * Exposes one country's astrologers and their load states. load sets a request key, which builds a
 * GetJyotishRepository for the path "guru/<countryKey>". The public LiveData switch to that
 * repository's states, results and errors.
 */
package com.norvofen.jyotish.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.norvofen.everestdb.NetworkState
import com.norvofen.jyotish.models.GetJyotishRequestKey
import com.norvofen.jyotish.models.Jyotish
import com.norvofen.jyotish.models.Response
import com.norvofen.jyotish.repositories.GetJyotishRepository

/**
 * The astrologers of one country, by the country's key.
 */
class JyotishByCountryViewModel : ViewModel() {

    private val requestKey = MutableLiveData<GetJyotishRequestKey>()

    private val repository: LiveData<GetJyotishRepository<Response<List<Jyotish>>>> =
        requestKey.map {
            // Each load call builds a new repository, even for the same key, and every observer
            // moves to the new one.
            GetJyotishRepository(it.key, { json -> parseResponse<List<Jyotish>>(json) }, ::parseErrorMessage, true, 60)
        }

    val refreshState: LiveData<NetworkState> = repository.switchMap { it.refreshState }

    val networkState: LiveData<NetworkState> = repository.switchMap { it.pagingState }

    val jyotishes: LiveData<List<Jyotish>> = repository.switchMap {
        // Loading starts only once jyotishes is observed; null data becomes an empty list.
        it.loadData()
        it.resultLiveData.map { response -> response.data ?: emptyList() }
    }

    val errorMessage: LiveData<String> = repository.switchMap { it.errorLiveData }

    fun load(countryKey: String) {
        requestKey.value = GetJyotishRequestKey("guru/$countryKey")
    }

    fun refresh() {
        // Does nothing before load, or while none of the derived LiveData is observed, since
        // repository then holds no value.
        repository.value?.refresh()
    }
}

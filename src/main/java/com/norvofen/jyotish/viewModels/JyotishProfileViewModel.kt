/*
 * Loads a single astrologer by country and key. fetchJyotish sets a GetRequestKey for
 * "guru/<country>/<key>" together with a force-refresh flag. Each new key builds a repository, and
 * the public LiveData follow its states, result and error message.
 */
package com.norvofen.jyotish.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.norvofen.everestdb.NetworkState
import com.norvofen.jyotish.models.GetRequestKey
import com.norvofen.jyotish.models.Jyotish
import com.norvofen.jyotish.models.Response
import com.norvofen.jyotish.repositories.GetJyotishRepository

/**
 * One astrologer's profile, by country key and astrologer key.
 */
class JyotishProfileViewModel : ViewModel() {

    /**
     * Public and writable, so a caller can set a key directly without going through fetchJyotish.
     */
    val requestKey = MutableLiveData<GetRequestKey>()

    private val repository: LiveData<GetJyotishRepository<Response<Jyotish>>> =
        requestKey.map {
            GetJyotishRepository(
                it.key,
                { json -> parseResponse<Jyotish>(json) },
                ::parseErrorMessage,
                true,
                60,
                forceRefresh = it.forceRefresh
            )
        }

    val refreshState: LiveData<NetworkState> = repository.switchMap { it.refreshState }

    val networkState: LiveData<NetworkState> = repository.switchMap { it.pagingState }

    val jyotish: LiveData<Jyotish?> = repository.switchMap {
        it.loadData()
        // Unlike the list ViewModels, missing data stays null here.
        it.resultLiveData.map { response -> response.data }
    }

    val message: LiveData<String> = repository.switchMap { it.errorLiveData }

    fun fetchJyotish(country: String, key: String, forceRefresh: Boolean = false) {
        // For example, country "np" and key "k1" request "guru/np/k1".
        requestKey.value = GetRequestKey("guru/$country/$key", forceRefresh)
    }

    fun retry() {
        // Does nothing until fetchJyotish has run and one of the derived LiveData is observed.
        repository.value?.refresh()
    }
}

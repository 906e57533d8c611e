/*
 * Runs a mini-app search for the device's location and publishes a MiniAppSearchResults with the
 * query and either the converted apps or an error message. Each call either reposts the last
 * result when the query matches it, or cancels any running search job and starts a new one in
 * viewModelScope.
 */
package com.norvofen.miniapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.everestdb.EverestDB
import com.norvofen.locationService.GeoIPLocation
import com.norvofen.locationService.IPGeolocationResponse
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.Utils
import com.norvofen.miniapp.exception.MiniAppNotFoundException
import io.grpc.Status
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SearchMiniAppViewModel: ViewModel() {
    var searchItems: MutableLiveData<MiniAppSearchResults> = MutableLiveData<MiniAppSearchResults>()

    var miniApps: List<MiniApp> = ArrayList()

    private var searchJob: Job? = null

    /**
     * A null query before anything has been posted matches the null value's missing query, so the
     * null value is reposted and no search runs.
     */
    fun searchMiniApp(searchText: String?) {
        val deviceLocation: IPGeolocationResponse? = GeoIPLocation.instance.getDeviceGeoLocation()
        if (searchText == searchItems.value?.searchQuery) {
            searchItems.postValue(searchItems.value)
            return
        } else {
            // This writes into the result object already posted, if there is one, so a repeat call
            // with the same text before the new result arrives takes the early-return branch.
            searchItems.value?.searchQuery = searchText
           searchJob?.cancel()
           searchJob = viewModelScope.launch {
                try {
                    val response = EverestDB.getInstance()
                        .getMiniAppService()
                        .searchMiniApp(
                            deviceLocation?.countryCode,
                            deviceLocation?.city,
                            deviceLocation?.continentName,
                            searchText
                        )
                    val _miniApps = ArrayList<MiniApp>()
                    response.miniAppsList?.forEach{
                        _miniApps.add(Utils.convertMiniApp(it))
                    }
                    // If a newer call cancelled this job during the request, this throws, so a
                    // stale result is never posted over the newer search.
                    ensureActive()
                    searchItems.postValue(MiniAppSearchResults(searchText, _miniApps, null))
                } catch (throwable: Throwable) {
                    // The catch also receives cancellation; rethrowing here stops a cancelled
                    // search from becoming an error message.
                    ensureActive()
                    // MiniAppNotFoundException and gRPC NOT_FOUND share the not-found message,
                    // UNAVAILABLE gets a retry hint, and any other failure gets the generic
                    // message.
                    if(throwable is MiniAppNotFoundException){
                        searchItems.postValue(MiniAppSearchResults(searchText, null, "Results not found "))
                    }else if(throwable is StatusRuntimeException){
                        if(throwable.status.code == Status.UNAVAILABLE.code)
                            searchItems.postValue(MiniAppSearchResults(searchText, null, "Service unavailable. Please try again"))
                        else if(throwable.status.code == Status.NOT_FOUND.code)
                            searchItems.postValue(MiniAppSearchResults(searchText, null, "Results not found "))
                        else
                            searchItems.postValue(MiniAppSearchResults(searchText, null, "Something went wrong. Please try again"))
                    }else
                        searchItems.postValue(MiniAppSearchResults(searchText, null, "Something went wrong. Please try again"))
                }
           }
        }
    }
}

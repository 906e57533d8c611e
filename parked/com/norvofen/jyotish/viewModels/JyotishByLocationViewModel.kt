package com.norvofen.jyotish.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.norvofen.everestdb.NetworkState
import com.norvofen.jyotish.models.GeoLocation
import com.norvofen.jyotish.models.Jyotish
import com.norvofen.jyotish.models.PostRequestKey
import com.norvofen.jyotish.models.Response
import com.norvofen.jyotish.repositories.PostJyotishRepository
import com.norvofen.locationService.IPGeolocationResponse
import com.norvofen.library.json.GsonFactory

class JyotishByLocationViewModel : ViewModel() {
    private val converter: (String) -> Response<List<Jyotish>> = { jsonString ->
        convertToResponse(jsonString)
    }

    private val converterError: (String) -> String = { jsonString ->
        convertToErrorResponse(jsonString)
    }

    private val requestKey = MutableLiveData<PostRequestKey>()

    /**
     * Each new request key builds a fresh repository, so every derived LiveData below switches to
     * the new source and drops the old one.
     */
    private val repository: LiveData<PostJyotishRepository<Response<List<Jyotish>>>> =
        requestKey.map {
            PostJyotishRepository(
                requestKey.value!!,
                converter,
                converterError,
                true,
                60
            )
        }

    val refreshState: LiveData<NetworkState> = repository.switchMap { it.refreshState }

    val networkState: LiveData<NetworkState> = repository.switchMap { it.networkState }

    /**
     * Loading starts only once item has an active observer, because switchMap runs only while
     * observed.
     */
    var item: LiveData<Response<List<Jyotish>>> = repository.switchMap {
        it.loadData()
        it.item
    }
        private set
    val errorItem: LiveData<String> = repository.switchMap {
        it.errorItem
    }

    /**
     * Does nothing until onLocationResponse has set a key, since repository has no value before
     * that.
     */
    fun retry() {
        val listing = repository?.value
        listing?.refresh()
    }

    private fun convertToErrorResponse(jsonString: String): String {
        val token = object : TypeToken<Response<String>>() {}.type
        // Error bodies share the Response envelope, with a String payload; only msg is passed on.
        return GsonFactory.gson.fromJson<Response<String>>(jsonString, token).msg
    }

    private fun convertToResponse(jsonString: String): Response<List<Jyotish>> {
        val token = object : TypeToken<Response<List<Jyotish>>>() {}.type
        return GsonFactory.gson.fromJson(jsonString, token)
    }

    fun onLocationResponse(locationResponse: IPGeolocationResponse) {
        val geoLocation = GeoLocation(
                locationResponse.ip,
                locationResponse.countryCode,
                locationResponse.countryName,
                locationResponse.city,
                locationResponse.latitude.toDouble(),
                locationResponse.longitude.toDouble()
        )
        val json = GsonFactory.gson.toJson(geoLocation)
        // Setting the key triggers the nearby request with the location serialised as JSON.
        this.requestKey.value = PostRequestKey("guru/nearby", json)
    }
}

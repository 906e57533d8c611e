/*
 * Turns PagingRequestHelper status reports into LiveData of NetworkState for observers. Each
 * report posts LOADING while any request is running, otherwise an error state with the first
 * failure's message, otherwise LOADED.
 */
package com.norvofen.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norvofen.everestdb.NetworkState

fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
    val liveData = MutableLiveData<NetworkState>()
    addListener { report ->
        when {
            // postValue accepts reports from any thread; running takes priority over error, so a
            // failed type still shows LOADING while another request runs.
            report.hasRunning() -> liveData.postValue(NetworkState.LOADING)
            report.hasError() -> liveData.postValue(
                NetworkState.error(
                    getErrorMessage(
                        report
                    )
                )
            )
            else -> liveData.postValue(NetworkState.LOADED)
        }
    }
    return liveData
}

/**
 * first() throws when no request type has an error, so call this only after hasError() is true.
 */
private fun getErrorMessage(report: PagingRequestHelper.StatusReport): String {
    // Takes the first request type with an error; a null message falls back to the error's description.
    return PagingRequestHelper.RequestType.values().mapNotNull {
        report.getErrorFor(it)?.let { e -> e.message ?: e.toString() }
    }.first()
}

package com.norvofen.radio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status

/**
 * One state for several loads: LOADING while any of them loads, else the first error, else LOADED.
 */
class CollectorNetworkState : MediatorLiveData<NetworkState>() {
    private val states = LinkedHashMap<String, NetworkState?>()

    fun addNetworkState(networkState: LiveData<NetworkState>, name: String) {
        states[name] = networkState.value
        addSource(networkState) {
            states[name] = it
            value = states.values.firstOrNull { state -> state?.status == Status.LOADING }
                ?: states.values.firstOrNull { state -> state?.status == Status.ERROR }
                ?: NetworkState.LOADED
        }
    }
}

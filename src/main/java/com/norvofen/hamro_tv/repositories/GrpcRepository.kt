package com.norvofen.hamro_tv.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import io.grpc.ManagedChannel

/**
 * One answer of the video view service on a channel of its own: load and refresh fetch it in
 * the background; item gets it, refreshState and networkState how the fetch went.
 */
open class GrpcRepository<T>(private val fetch: (ManagedChannel) -> T) {
    val managedChannel: ManagedChannel = HamroTvStore.newChannel()
    protected val _item = MutableLiveData<T>()
    val item: LiveData<T> = _item
    val refreshState = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()

    open fun load() {
        refresh()
    }

    fun refresh() {
        refreshState.postValue(NetworkState.LOADING)
        Tasks.execute {
            try {
                _item.postValue(fetch(managedChannel))
                refreshState.postValue(NetworkState.LOADED)
                networkState.postValue(NetworkState.LOADED)
            } catch (e: Exception) {
                val error = NetworkState.error(
                    LanguageUtility.getLocalizedString(
                        MyApplication.getAppContext(), R.string.message_server_err_
                    )
                )
                refreshState.postValue(error)
                networkState.postValue(error)
            }
        }
    }
}

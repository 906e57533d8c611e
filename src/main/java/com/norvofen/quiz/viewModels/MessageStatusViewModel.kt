/*
 * Exposes whether chat is enabled for the signed-in user, read from a live database collection.
 * loadChatStatus replaces statusLiveData with a mapped stream, so callers must call it before they
 * observe statusLiveData. Observers that attached earlier stay on the original empty LiveData. The
 * loading, success and error states of the stream are copied into networkState.
 */
package com.norvofen.quiz.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status

class MessageStatusViewModel : ViewModel() {
    /**
     * If no user is signed in, this stays an empty LiveData that never emits.
     */
    var statusLiveData: LiveData<Boolean> = MutableLiveData()
        private set

    val networkState: MutableLiveData<NetworkState> = MutableLiveData()

    fun loadChatStatus(){
        val backendAuth = EverestBackendAuth.getInstance()
        if (backendAuth.currentUser != null) {
            val db = EverestDB.getInstance()
            // map is lazy, so this block and its networkState updates run only while
            // statusLiveData has an active observer.
            statusLiveData = db.collection("users/~/chatstatus").asLiveCollection().map { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        networkState.postValue(NetworkState.LOADING)
                    }
                    Status.SUCCESS -> {
                        networkState.postValue(NetworkState.LOADED)
                    }
                    Status.ERROR -> {
                        networkState.postValue(
                            NetworkState.error(
                                Utilities.localizeText(
                                    MyApplication.getInstance()
                                        .getString(R.string.message_server_err_)
                                )
                            )
                        )
                    }
                }
                // If several items have the key chatstatus, the last one wins, and if none do, the
                // result is false.
                var status = false
                resource.data?.forEach {
                    if (it.key == "chatstatus") {
                        // A missing or non-Boolean status value counts as false.
                        status = (it.data?.get("status")) as? Boolean ?: false
                    }
                }
                status
            }
        }
    }
}

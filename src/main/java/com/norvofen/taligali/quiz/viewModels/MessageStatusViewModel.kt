/*
 * Watches a user-scoped backend collection named by key and exposes whether its "chatstatus" entry
 * has a true status flag. Each backend load state is mirrored into refreshState as it arrives.
 * Instances come from the companion get through MessageStatusViewModelFactory. ViewModelProvider
 * keys by class, so the key from the first call per activity is the one kept. loadMessageStatus
 * must run before messageStatus is observed, because it replaces that LiveData.
 */
package com.norvofen.taligali.quiz.viewModels

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status

class MessageStatusViewModel(val key: String) : ViewModel() {

    /**
     * Starts as an empty placeholder that never emits. loadMessageStatus swaps in the mapped
     * backend result.
     */
    var messageStatus: LiveData<Boolean>
    val refreshState = MutableLiveData<NetworkState>()

    init {
        messageStatus = MutableLiveData()
    }

    fun loadMessageStatus() {
        // With no signed-in user, the placeholder and refreshState are left untouched.
        if (EverestBackendAuth.getInstance().currentUser == null) {
            return
        }
        val document = EverestDB.getInstance().collection("users/~/$key").asLiveCollection()

        // The transform runs on each backend emission while the mapped LiveData has an active
        // observer. Each run posts the load state and then yields the flag.
        messageStatus = document.map {
            when (it.status) {
                Status.LOADING -> {
                    refreshState.postValue(NetworkState.LOADING)
                }
                Status.ERROR -> {
                    refreshState.postValue(
                        NetworkState.error(
                            Utilities.getLocalizedString(
                                MyApplication.getInstance().getString(
                                    R.string.message_server_err_
                                )
                            )
                        )
                    )
                }
                Status.SUCCESS -> {
                    refreshState.postValue(NetworkState.LOADED)
                }
            }
            // For example, entries "a" and "chatstatus" with status true yield true. If no
            // "chatstatus" entry exists, or data is null during loading, the result is false.
            var status = false

            it.data?.forEach { snapshot ->
                if (snapshot.key == "chatstatus") {
                    // A missing or non-Boolean "status" field counts as false.
                    status = snapshot.data?.get("status") as? Boolean ?: false
                }
            }
            status
        }
    }

    companion object {
        fun get(parent: FragmentActivity, key: String = "chatstatus"): MessageStatusViewModel {
            val viewModelFactory = MessageStatusViewModelFactory(key)
            return ViewModelProvider(parent, viewModelFactory).get(MessageStatusViewModel::class.java)
        }
    }
}

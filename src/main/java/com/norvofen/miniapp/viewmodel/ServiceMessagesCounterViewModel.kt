/*
 * Tracks unseen service messages from a live collection at path and exposes them and their count
 * as LiveData. After load(), the same path is polled through the DAO once a minute, and
 * updateToSeen marks unseen messages one at a time.
 */
package com.norvofen.miniapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.everestdb.EverestDAO
import com.norvofen.everestdb.EverestDB
import com.norvofen.miniapp.models.ServiceMessage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class ServiceMessagesCounterViewModel : ViewModel() {
    var path = "users/~/miniapp/servicemessages"
    val dao: EverestDAO<ServiceMessage> =
        EverestDB.getInstance().dao(viewModelScope, path, ServiceMessage::class.java)
    /**
     * Guards load so repeated calls start only one polling loop per instance.
     */
    var isDataLoaded = false
    var unseenItems: LiveData<List<ServiceMessage>>
    var counter: LiveData<Int>

    init {
        val everestCollection =
            EverestDB.getInstance().collection(path).asLiveCollection(ServiceMessage::class.java)
        // Unseen messages among the first 20 entries
        unseenItems = everestCollection.map {
            // Taking 20 before filtering caps the count at 20: with 25 unseen entries the counter
            // shows 20, and null data gives a count of 0.
            it.data?.take(20)?.filter { !it.isSeen }?.toList() ?: emptyList()
        }
        counter = unseenItems.map {
            it.size
        }
    }

    fun load() {
        if (!isDataLoaded) {
            isDataLoaded = true
            viewModelScope.launch {
                dao.load(background = false)
                // Reload once a minute while the view model lives
                while (true) {
                    delay(TimeUnit.MINUTES.toMillis(1))
                    dao.load(background = false)
                }
            }
        }
    }

    fun updateToSeen() {
        viewModelScope.launch {
            // Mapped LiveData holds a value only while observed, so with no observer nothing is
            // updated; each call marks only the first unseen message.
            unseenItems.value?.firstOrNull()?.let { value ->
                value.isSeen = true
                dao.update(value)
            }
        }
    }

}

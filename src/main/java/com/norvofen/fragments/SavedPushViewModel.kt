/*
 * Holds two handles on the same local notifications collection: a live, typed stream of saved
 * notifications for display and a plain reference that the fragment uses for deletes.
 */
package com.norvofen.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.norvofen.entity.SavedNotification
import com.norvofen.everestdb.CollectionReference
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Resource

class SavedPushViewModel : ViewModel() {
    val notifications: LiveData<Resource<List<SavedNotification>>>
    val collectionReference: CollectionReference

    /**
     * Both are created once here and last as long as the view model, so they survive when the
     * fragment's view is recreated.
     */
    init {
        notifications = EverestDB.getInstance().collection(
            "local/notifications-persistence"
        ).asLiveCollection(
            SavedNotification::class.java
        )
        collectionReference = EverestDB.getInstance().collection(
            "local/notifications-persistence"
        )
    }
}

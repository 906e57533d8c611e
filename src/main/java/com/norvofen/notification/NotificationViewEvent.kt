/*
 * Stores when notifications were last read in preferences and signals observers through LiveData
 * each time that time is updated.
 */
package com.norvofen.notification

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norvofen.library.util.HamroPreferenceManager
import kotlin.jvm.JvmStatic

object NotificationViewEvent {
    /**
     * Only the fact that a value was posted matters; the posted 0 carries no meaning.
     */
    private val _event by lazy { MutableLiveData<Any>() }
    val event: LiveData<Any>
        get() = _event

    @JvmStatic
    fun getLastRead(context: Context): Long {
        val preference = HamroPreferenceManager(context)
        // Returns 0 when no read time has been saved yet.
        return preference.getValue("notification_last_read", 0L)
    }
    @JvmStatic
    fun postEvent(context: Context) {
        val preference = HamroPreferenceManager(context)
        // The time is saved before posting, so observers that call getLastRead see the new value.
        preference.saveValue("notification_last_read", System.currentTimeMillis())
        _event.postValue(0)
    }
}

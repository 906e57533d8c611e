package com.norvofen.radio.viewmodel

import android.content.Context
import com.norvofen.library.sync.KeyValueAPI
import com.norvofen.library.sync.KeyValueAdaptor
import com.norvofen.radio.RadioUtils
import com.norvofen.radio.model.Radio
import com.norvofen.radio.model.RadioQuery
import java.util.concurrent.TimeUnit

/**
 * The radios stored under a query's key, at most query.limit of them. The key is synced from the
 * query's endpoint first when it was never stored or is older than updateFrequencyMinute; a failed
 * sync throws.
 */
class RadioListRepository(private val context: Context, private val query: RadioQuery) {

    fun loadRadios(): List<Radio> {
        val stored = KeyValueAdaptor(context).get(query.key)
        val maxAge = TimeUnit.MINUTES.toMillis(query.updateFrequencyMinute.toLong())
        if (stored == null || System.currentTimeMillis() - stored.lastSynced > maxAge) {
            KeyValueAPI.syncKeys(listOf(query.key), false, query.fetchUrl)
        }
        return RadioUtils.parseRadios(KeyValueAdaptor(context).getValue(query.key) ?: "").take(query.limit)
    }
}

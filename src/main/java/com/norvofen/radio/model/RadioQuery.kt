package com.norvofen.radio.model

import com.norvofen.radio.repositories.RadioStore

/**
 * updateFrequencyMinute defaults to 5; fetchUrl defaults to the shared key-value endpoint; limit
 * caps how many radios are read (no cap by default).
 */
data class RadioQuery(val key: String, val fetchUrl: String = RadioStore.defaultFetchUrl(), var updateFrequencyMinute: Int = 5, val limit: Int = Int.MAX_VALUE)

package com.norvofen.radio.model

import com.norvofen.radio.repositories.RadioStore

/**
 * updateFrequencyMinute defaults to 5; fetchUrl defaults to the shared key-value endpoint.
 */
data class RadioQuery(val key: String, val fetchUrl: String = RadioStore.defaultFetchUrl(), var updateFrequencyMinute: Int = 5)

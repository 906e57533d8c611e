package com.norvofen.video.models

/**
 * Pairs a source key with a fetch URL and an update interval in minutes.
 */
data class VideoSourcesQuery(
        var key: String,
        var fetchUrl: String,
        var updateFrequencyMinute: Int
)

package com.norvofen.video.models

import java.io.Serializable

/**
 * One video of the video feeds, kept in caches and intent extras as a Serializable: its id, the
 * title and cover image its list row shows, and the name of the partner it comes from.
 */
data class VideoItem(
    var videoId: String? = null,
    var title: String? = null,
    var thumbnail: String? = null,
    var source: String? = null
) : Serializable

package com.norvofen.video.models

import java.io.Serializable

/**
 * One page of a video list as fetched: its videos and the token of the page after it.
 */
class VideoItemsCollectionResponse(
    var items: List<VideoItem> = emptyList(),
    var nextPageToken: String? = null
) : Serializable

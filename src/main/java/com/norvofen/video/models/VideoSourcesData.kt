/*
 * Groups a list of video sources, empty by default, with a nullable cursor.
 */
package com.norvofen.video.models

data class VideoSourcesData(
        var items: List<VideoSource> = emptyList(),
        var cursor: String? = null
)

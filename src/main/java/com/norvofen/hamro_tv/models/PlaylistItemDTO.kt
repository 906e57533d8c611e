/*
 * Holds one playlist entry as a mutable Serializable record with empty or zero defaults, and maps
 * it into a VideoDetailItemDTO.
 */
package com.norvofen.hamro_tv.models

import java.io.Serializable

data class PlaylistItemDTO(var id: String = "",
                           var itemType: String = "",
                           var title: String = "",
                           var subTitle: String = "",
                           var textWithHighlight: String = "",
                           var isLive: Boolean = false,
                           var thumbnailUrl: String = "",
                           var duration: Double = 0.0,
                           var totalViews: Double = 0.0,
                           var currentlyWatching: Long = 0L) : Serializable {

    /**
     * Copies the shared fields into a new VideoDetailItemDTO; itemType and textWithHighlight are
     * left out.
     */
    fun convetToVideoDetailItemDTO(): VideoDetailItemDTO {
        val video = VideoDetailItemDTO()
        video.videoId = id
        video.title = title
        video.subtitle = subTitle
        video.currentlyWatching = currentlyWatching
        video.duration = duration
        video.thumbnailUrl = thumbnailUrl
        video.isLive = isLive
        // toLong() drops the fraction, so 1234.9 views becomes 1234.
        video.totalViews = totalViews.toLong()
        return video
    }
}

/*
 * Carries one video's detail data, every field defaulting to empty, false or zero, and maps its
 * playback and display fields onto a new MediaPlayerItem, copying no other fields; Serializable
 * allows Java serialization.
 */
package com.norvofen.hamro_tv.models

import java.io.Serializable

data class VideoDetailItemDTO(
    var videoId: String = "",
    var streamUrl: String = "",
    var audioStreamUrl: String = "",
    var adTagUrl: String = "",
    var title: String = "",
    var subtitle: String = "",
    var description: String = "",
    var highlightedText: String = "",
    var isLive: Boolean = false,
    var thumbnailUrl: String = "",
    var avatarUrl: String = "",
    var publishedDate: Long = 0L,
    var duration: Double = 0.0,
    var totalViews: Long = 0L,
    var currentlyWatching: Long = 0L,
    var likeCount: Long = 0L,
    var totalCommentsCount: Long = 0L
) : Serializable {

    /**
     * Leaves out publishedDate, duration, highlightedText and the view, watcher, like and comment
     * counts; videoId becomes the item's id.
     */
    fun convetToMediaPlayerItem(): MediaPlayerItem {
        return MediaPlayerItem().apply {
            this.id = videoId
            // Inside apply, a bare title would name the MediaPlayerItem's own property, so the
            // qualified this reads this object's value.
            this.title = this@VideoDetailItemDTO.title
            this.subtitle = this@VideoDetailItemDTO.subtitle
            this.description = this@VideoDetailItemDTO.description
            this.streamUrl = this@VideoDetailItemDTO.streamUrl
            this.audioStreamUrl = this@VideoDetailItemDTO.audioStreamUrl
            this.adTagUrl = this@VideoDetailItemDTO.adTagUrl
            this.thumbnailUrl = this@VideoDetailItemDTO.thumbnailUrl
            this.avatarUrl = this@VideoDetailItemDTO.avatarUrl
            this.isLive = this@VideoDetailItemDTO.isLive
        }
    }
}

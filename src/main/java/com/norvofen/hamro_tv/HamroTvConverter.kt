/*
 * Maps the video view client responses into the app's DTO models field by field, copying values
 * without filtering or changing them. Playlist responses and the more-playlist list of a video
 * response both go through the same item converter, so a change to the PlaylistItemDTO mapping
 * affects both. The object also keeps a cached thumbnail timestamp in process-wide state, which is
 * replaced only after more than 45 seconds have passed.
 */
package com.norvofen.hamro_tv

import com.norvofen.grpc.video.view.client.PlayListViewData
import com.norvofen.grpc.video.view.client.PlayListViewItem
import com.norvofen.grpc.video.view.client.VideoViewData
import com.norvofen.grpc.video.view.client.VideoViewDataItem
import com.norvofen.hamro_tv.models.PlaylistDTO
import com.norvofen.hamro_tv.models.PlaylistItemDTO
import com.norvofen.hamro_tv.models.VideoDetailDTO
import com.norvofen.hamro_tv.models.VideoDetailItemDTO

object HamroTvConverter {
    /**
     * Minimum gap before the cached thumbnail time is refreshed; the Int value is widened to Long
     * in the comparison.
     */
    private const val OFFSET_TIME_MS: Int = 45 * 1000 // Offset interval (45 seconds)
    /**
     * Shared by all callers of the object and set when the object is first accessed.
     */
    private var thumbnailTimeMs: Long = System.currentTimeMillis()
    fun convertPlaylistViewDataToDTO(data: PlayListViewData): PlaylistDTO {
        val playlistDTO = PlaylistDTO()
        playlistDTO.title = data.title
        playlistDTO.subtitle = data.subTitle
        playlistDTO.lastUpdated = data.lastUpdated
        playlistDTO.nextPageCursor = data.nextPageCursor
        playlistDTO.playlistItemList = convertPlaylistItemListToDTO(data.itemsList)
        return playlistDTO
    }

    private fun convertPlaylistItemListToDTO(dataList: List<PlayListViewItem>): List<PlaylistItemDTO> {
        // Presized to the input size; the output keeps the input order, and an empty input gives
        // an empty list.
        val dtoList: MutableList<PlaylistItemDTO> = ArrayList(dataList.size)
        for (data in dataList) {
            val item = PlaylistItemDTO()
            item.id = data.id
            item.itemType = data.itemType
            item.title = data.title
            item.subTitle = data.subtitle
            item.textWithHighlight = data.textWithHighlight
            item.isLive = data.isLive
            // The source field is thumbNail, while the DTO field is thumbnailUrl.
            item.thumbnailUrl = data.thumbNail
            item.duration = data.duration
            item.totalViews = data.totalViews
            item.currentlyWatching = data.currentlyWatching
            dtoList.add(item)
        }
        return dtoList
    }

    fun convertVideoViewDataToDTO(data: VideoViewData): VideoDetailDTO {
        val dto = VideoDetailDTO()
        // The video detail and its related playlist entries are converted separately; the related
        // list reuses the playlist item mapping.
        dto.videoDetailItem = convertVideoDetailItemToDTO(data.getViewItem())
        dto.morePlayListItemList = convertPlaylistItemListToDTO(data.morePlayListList)
        return dto
    }

    private fun convertVideoDetailItemToDTO(data: VideoViewDataItem): VideoDetailItemDTO {
        val item = VideoDetailItemDTO()
        item.videoId = data.videoId
        item.streamUrl = data.streamURL
        item.audioStreamUrl = data.audioStreamUrl
        item.adTagUrl = data.adTagUrl
        item.title = data.title
        item.subtitle = data.subtitle
        item.description = data.description
        item.avatarUrl = data.avatarUrl
        item.highlightedText = data.highlightedText
        item.isLive = data.isLive
        item.thumbnailUrl = data.thumbNail
        item.publishedDate = data.publishedDate
        item.duration = data.duration
        item.totalViews = data.totalViews
        item.currentlyWatching = data.currentlyWatching
        item.likeCount = data.likeCount
        item.totalCommentsCount = data.totalCommentsCount
        return item
    }

    private val timestamp: Long
        get() {
            // Example: with 1,000,000 ms stored, a read at 1,040,000 returns 1,000,000 because
            // 995,000 is not greater. A read at exactly 1,045,000 also keeps the old value, while
            // a read at 1,046,000 stores and returns 1,046,000.
            val currentTime = System.currentTimeMillis()
            // Update a fixed offset interval to get static thumbnail
            if (currentTime - OFFSET_TIME_MS > thumbnailTimeMs) {
                thumbnailTimeMs = currentTime
            }
            return thumbnailTimeMs
        }
}

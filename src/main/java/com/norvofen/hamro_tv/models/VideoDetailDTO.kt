/*
 * Pairs one video's details with further playlist items, both defaulting to empty.
 */
package com.norvofen.hamro_tv.models

import java.io.Serializable

data class VideoDetailDTO(var videoDetailItem: VideoDetailItemDTO = VideoDetailItemDTO(), var morePlayListItemList: List<PlaylistItemDTO> = listOf()) : Serializable

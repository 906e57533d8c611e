/*
 * Holds a titled list of PlaylistItemDTO entries plus nextPageCursor and lastUpdated values.
 */
package com.norvofen.hamro_tv.models

import java.io.Serializable

data class PlaylistDTO(var title: String = "", var subtitle: String = "", var playlistItemList: List<PlaylistItemDTO> = listOf(), var nextPageCursor: String = "", var lastUpdated: Long = 0L) : Serializable

/*
 * Sets up a titled horizontal gallery of players with fixed container and item layouts. get builds
 * it, keeping only players that have both an id and an image.
 */
package com.norvofen.cricket.components

import com.norvofen.R
import com.norvofen.cricket.entities.Player
import com.norvofen.library.multirow.ui.components.RowComponentHorizontalGallery

class PlayersToWatchComponent : RowComponentHorizontalGallery(
    R.layout.row_component_horizontal_cricket_players_container,
    R.layout.layout_cricket_gallery_players_item,
    null,
    "Players to watch",
    null,
    null,
    null,
), PaddingComponent {
    /**
     * A constant, so every instance diffs as the same row.
     */
    override fun diffIdentifier(): Any = "PTWC"

    companion object {
        fun get(players: List<Player>): PlayersToWatchComponent {
            return PlayersToWatchComponent().also {
                it.items = (
                    players.mapNotNull { player ->
                        player.toGalleryItem()
                    }
                )
            }

        }
    }
}

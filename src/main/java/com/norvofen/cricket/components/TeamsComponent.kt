/*
 * Sets up a titled horizontal gallery of teams with fixed container and item layouts. get builds
 * it, keeping only teams with an id and image URL.
 */
package com.norvofen.cricket.components

import com.norvofen.R
import com.norvofen.cricket.entities.Team
import com.norvofen.library.multirow.ui.components.RowComponentHorizontalGallery

class TeamsComponent : RowComponentHorizontalGallery(
    R.layout.row_component_horizontal_cricket_teams_container,
    R.layout.layout_cricket_gallery_teams_item,
    null,
    "Teams",
    null,
    null,
    null,
), PaddingComponent {
    /**
     * A constant, so every instance diffs as the same row.
     */
    override fun diffIdentifier(): Any = "TC"

    companion object {
        fun get(teams: List<Team>): TeamsComponent {
            return TeamsComponent().also {
                it.items = (
                    teams.mapNotNull { team ->
                        team.toGalleryItem()
                    }
                )
            }
        }
    }
}

/*
 * Renders one team's standings row. It inflates the large standings item layout into a
 * CricketTeamStatViewHolder and passes its TeamStat and optional Team to the holder's render.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.cricket.entities.Team
import com.norvofen.cricket.entities.TeamStat
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketTeamStatComponent(
        val stat: TeamStat,
        val team: Team?
) : RowComponent() {
    override fun getLayoutResId(): Int = R.layout.layout_cricket_team_standings_list_item_large

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CricketTeamStatViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun diffIdentifier(): Any {
        // Every team row returns the same identifier, so rows are not told apart by team here.
        return "TEAM-STAT-ITEM"
    }

    /**
     * The cast is unchecked, so binding any other holder type throws ClassCastException.
     */
    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        (vh as CricketTeamStatViewHolder).render(stat, team)
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is CricketTeamStatComponent && item.stat == stat && item.team == team
    }
}

/*
 * Adds the column header row for team standings. It reuses CricketTeamStatViewHolder for the
 * header layout and binds no data to it.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketTeamStatHeaderComponent : RowComponent() {
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CricketTeamStatViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun diffIdentifier(): Any {
        // The fixed identifier and the type-only equality check make any two header rows match.
        return "TEAM-STAT-HEADER"
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is CricketTeamStatHeaderComponent
    }

    /**
     * Nothing is bound, so whatever the header layout contains is shown unchanged.
     */
    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {}

    override fun getLayoutResId(): Int = R.layout.layout_cricket_team_standings_headers
}

/*
 * Renders one bowler's figures: createViewHolder wraps the large bowler list-item view in a
 * CricketBowlerInfoHolder, and bindViewHolder passes it the score, index and current-bowler flag.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.cricket.entities.BowlerScore
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketGameBowlerInfo(
    val bowlerInfo: BowlerScore,
    val index: Int = -1,
    val isCurrentBowler: Boolean = false
) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is CricketBowlerInfoHolder) {
            viewHolder.bind(bowlerInfo, index, isCurrentBowler)
        }
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return CricketBowlerInfoHolder(view)
    }

    /**
     * Keyed by bowler id; a null bowler or id turns into the text null, so such rows share one
     * identifier.
     */
    override fun diffIdentifier(): Any = "BOWLER-SCORE-INFO-${bowlerInfo.bowler?.id}"

    /**
     * All three fields are compared, so toggling isCurrentBowler alone counts as a content change.
     */
    override fun isContentSame(item: ListDiffable?) =
        item is CricketGameBowlerInfo &&
                item.bowlerInfo == bowlerInfo &&
                item.index == index &&
                item.isCurrentBowler == isCurrentBowler

    override fun getLayoutResId() = R.layout.layout_cricket_current_game_bowler_list_item_large
}

/*
 * Renders the total line of an inning: createViewHolder binds the large total layout into a
 * TotalHolder, and bindViewHolder passes the inning and index on to it.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.cricket.entities.Inning
import com.norvofen.databinding.LayoutCricketCurrentGameBatsmenTotalItemLargeBinding
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketDetailBattingTotalComponent(
    val inning: Inning,
    val index: Int = -1
) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is TotalHolder) {
            viewHolder.bind(inning, index)
        }
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return TotalHolder(LayoutCricketCurrentGameBatsmenTotalItemLargeBinding.bind(view))
    }

    /**
     * Shared by every instance, so two totals rows match as the same item and differ only if
     * inning or index compare unequal in isContentSame.
     */
    override fun diffIdentifier(): Any = "CRICKET-BATSMAN-SCORE-TOTAL-ITEM"

    override fun isContentSame(item: ListDiffable?) =
        item is CricketDetailBattingTotalComponent && inning == item.inning && index == item.index

    override fun getLayoutResId() =
        R.layout.layout_cricket_current_game_batsmen_total_item_large
}

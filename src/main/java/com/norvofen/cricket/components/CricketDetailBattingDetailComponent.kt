/*
 * Renders one batsman's score line: createViewHolder binds the large list-item layout into a
 * BatsmanScoreHolder, and bindViewHolder hands the utils, score and position to that holder.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.cricket.CricketUtils
import com.norvofen.cricket.entities.BatsmanScore
import com.norvofen.databinding.LayoutCricketCurrentGameBatsmenListItemLargeBinding
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketDetailBattingDetailComponent(
    val utils: CricketUtils,
    val batsman: BatsmanScore,
    val index: Int
) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is BatsmanScoreHolder) {
            viewHolder.bind(utils, batsman, index)
        }
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return BatsmanScoreHolder(LayoutCricketCurrentGameBatsmenListItemLargeBinding.bind(view))
    }

    /**
     * Keyed by the batsman's id, so rows for different batsmen stay distinct; when batsman or its
     * id is null, the template yields the text null and all such rows share one identifier.
     */
    override fun diffIdentifier(): Any = "CRICKET-BATSMAN-SCORE-ITEM-${batsman.batsman?.id}"

    /**
     * utils is not compared, so a change to it alone does not count as new content.
     */
    override fun isContentSame(item: ListDiffable?) =
        item is CricketDetailBattingDetailComponent && item.batsman == batsman && item.index == index

    override fun getLayoutResId() = R.layout.layout_cricket_current_game_batsmen_list_item_large
}

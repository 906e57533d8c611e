/*
 * Renders the extras line of an inning: the layout is inflated into an ExtrasHolder built on the
 * raw view, and bindViewHolder passes the inning and index to it.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.cricket.entities.Inning
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketDetailBattingExtrasComponent(
    val inning: Inning,
    val index: Int = -1
) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ExtrasHolder) {
            viewHolder.bind(inning, index)
        }
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ExtrasHolder(view)
    }

    /**
     * Every instance shares this constant, so a change of inning or index is caught only by
     * isContentSame.
     */
    override fun diffIdentifier(): Any = "CRICKET-BATSMAN-SCORE-EXTRAS-ITEM"

    override fun isContentSame(item: ListDiffable?) =
        item is CricketDetailBattingExtrasComponent && item.inning == inning && item.index == index

    override fun getLayoutResId() =
        R.layout.layout_cricket_current_game_batsmen_extras_item_large
}

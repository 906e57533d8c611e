/*
 * Static header row above the bowler list: the header layout is wrapped in a
 * CricketBowlerInfoHolder and bindViewHolder does nothing, so the layout is shown as inflated.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

open class CricketGameBowlerInfoHeader() :
    RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder =
        CricketBowlerInfoHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun diffIdentifier(): Any = "BOWLER-SCORE-HEADER"

    /**
     * Any instance, including one of a subclass, counts as equal content, since the class has no
     * fields to compare.
     */
    override fun isContentSame(item: ListDiffable?) = item is CricketGameBowlerInfoHeader

    override fun getLayoutResId() =
        R.layout.layout_cricket_current_game_bowlers_header
}

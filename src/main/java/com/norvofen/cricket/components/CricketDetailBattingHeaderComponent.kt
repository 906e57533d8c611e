/*
 * Static column-header row for the batting table: the header layout is inflated into an
 * ExtrasHolder and nothing is bound, so the layout's own content is shown as is.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketDetailBattingHeaderComponent :
    RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder =
        ExtrasHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))


    override fun diffIdentifier(): Any = "CRICKET-BATSMAN-SCORE-HEADER"

    /**
     * The class has no fields, so any two instances count as equal content.
     */
    override fun isContentSame(item: ListDiffable?) =
        item is CricketDetailBattingHeaderComponent

    override fun getLayoutResId() =
        R.layout.layout_cricket_current_game_batsmen_header
}

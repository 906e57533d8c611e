/*
 * Placeholder row for a game that has not started: the layout is inflated into an EmptyViewHolder
 * and never bound, so what it shows comes from the layout alone.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.ui.components.EmptyViewHolder

class CricketGameDetailNotStartedComponent : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) { }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder =
        EmptyViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    /**
     * A fixed identifier plus a type-only content check make every instance one unchanging item to
     * the diff.
     */
    override fun diffIdentifier(): Any = "CRICKET-GAME-NOT-STARTED"

    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is CricketGameDetailNotStartedComponent
    }

    override fun getLayoutResId() = R.layout.row_component_cricket_game_not_started
}

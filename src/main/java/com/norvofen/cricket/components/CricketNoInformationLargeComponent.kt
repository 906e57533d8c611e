/*
 * Shows a fixed placeholder row when no game information is available. The layout carries all the
 * content, so bindViewHolder has nothing to fill.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketNoInformationLargeComponent : RowComponent() {
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return NoInformationHolder(view)
    }

    /**
     * The constant identifier means any two instances are diffed as the same row. isContentSame
     * also accepts any other instance, so replacing one with another causes no rebind.
     */
    override fun diffIdentifier(): Any {
        return "CRICKET-GAME-NO-INFORMATION"
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is CricketNoInformationLargeComponent
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.row_component_cricket_game_info_not_available
    }
}

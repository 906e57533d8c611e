/*
 * Row type for a spacer row: it inflates messenger_gap_row_component and binds nothing, so the
 * layout alone sets how it looks.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class GapRowComponent : RowComponent() {
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return GapRowViewHolder(v)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is GapRowViewHolder) return
        val holder: GapRowViewHolder = viewHolder

    }

    override fun getLayoutResId(): Int {
        return R.layout.messenger_gap_row_component
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Any two gap rows count as the same content, since there is no data to compare.
        return diffable is GapRowComponent
    }

    override fun diffIdentifier(): Any {
        // A fixed key makes every gap row look like the same item to the diff.
        return "chat-gap"
    }
}

/*
 * Draws a fixed header row that carries no data: SagHeaderHolder binds without arguments and every
 * instance counts as the same item with the same content.
 */
package com.norvofen.sag.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sag.viewholder.SagHeaderHolder

class SagHeaderComponent : RowComponent() {
    /**
     * Always true for another SagHeaderComponent, so once matched the row is never reported as
     * changed.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return diffable is SagHeaderComponent
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SagHeaderHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? SagHeaderHolder)?.bind()
    }

    override fun diffIdentifier(): String = "SagHeader"

    override fun getLayoutResId(): Int = R.layout.layout_sag_row_header
}

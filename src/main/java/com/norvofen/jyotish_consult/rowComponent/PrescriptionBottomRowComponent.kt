/*
 * A list row with a fixed layout that creates a PrescriptionBottomRowComponentViewHolder and hands
 * it the isRecent flag given at construction.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class PrescriptionBottomRowComponent(val isRecent:Boolean): RowComponent() {
    /**
     * Returns true for any other row, so diffing never treats this row's content as changed.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return PrescriptionBottomRowComponentViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Holders of other types are ignored.
        if (viewHolder !is PrescriptionBottomRowComponentViewHolder) return
        viewHolder.bindView(isRecent)
    }

    val layoutId: Int = R.layout.parewa_layout_prescription_bottom_row_component
}

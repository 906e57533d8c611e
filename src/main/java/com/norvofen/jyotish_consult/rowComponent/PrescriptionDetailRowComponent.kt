/*
 * Shows one PrescriptionOption as a list row. The row inflates its layout into a
 * PrescriptionDetailViewHolder, passes the option and the isRecent flag to that holder when bound,
 * and compares rows by option equality for diffing.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.rowComponent.PrescriptionOption
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class PrescriptionDetailRowComponent(private val con: Context, val isRecent: Boolean) :
    RowComponent() {
    /**
     * Null until set; while it is null, binding does nothing and the holder keeps its previous
     * text.
     */
    var item: PrescriptionOption? = null
    val layoutId = R.layout.parewa_prescription_history_item_detail_subitem
    /**
     * Inflates the layout id it is given without attaching it to the parent, and hands the
     * parent's context to the holder.
     */
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent?.context)
            .inflate(layoutId, parent, false)
        return PrescriptionDetailViewHolder(rootView, parent!!.context)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Holders of any other type are ignored, so nothing is bound to them.
        if (viewHolder is PrescriptionDetailViewHolder) {
            if (item != null) {
                viewHolder.bindView(item!!, isRecent)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // Only rows of this type with equal options match; two rows with null options also count
        // as the same.
        if (item is PrescriptionDetailRowComponent) return (this.item == item.item)
        return false
    }

}

/*
 * Shows one Prescription as a list row using the history detail layout. The row inflates that
 * layout into a PrescriptionHistoryDetailViewHolder, gives the holder the parent's context and the
 * activity passed at construction, and binds the prescription with the isRecent flag.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Prescription
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class PrescriptionHistoryItemRowComponent(
    private val activity: FragmentActivity,
    listner: ExpandableRecyclerViewListener,
    val isRecent: Boolean
) : RowComponent() {
    /**
     * Null until set; binding is skipped while it is null.
     */
    var item: Prescription? = null
    val layoutId = R.layout.parewa_prescription_history_item_detail
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent?.context)
            .inflate(layoutId, parent, false)
        return PrescriptionHistoryDetailViewHolder(rootView, parent!!.context, activity)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is PrescriptionHistoryDetailViewHolder) {
            if (item != null) {
                viewHolder.bindView(item!!, isRecent)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Content matches only between rows of this same type whose Prescription values are equal by
     * Prescription's equals; every other row type counts as different.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is PrescriptionHistoryItemRowComponent) return (this.item == item.item)
        return false
    }
}

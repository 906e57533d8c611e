/*
 * Shows one PrescriptionHistory entry as a list row. The row inflates the history item layout into
 * a PrescriptionHistoryViewHolder. When bound, it passes the entry with the isUser and isRecent
 * flags, and the holder uses isUser to decide whether to set the jyotish image. For diffing, rows
 * are told apart by identifier and compared by entry equality.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class PrescriptionHistoryRowComponent(val isUser: Boolean,
    val isRecent: Boolean) : RowComponent() {
    /**
     * Null until set; binding is skipped while it is null.
     */
    var item: PrescriptionHistory? = null
    val layoutId = R.layout.parewa_prescription_history_item
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent?.context)
            .inflate(layoutId, parent, false)
        return PrescriptionHistoryViewHolder(rootView)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is PrescriptionHistoryViewHolder) {
            if (item != null) {
                viewHolder.bindView(item!!, isUser, isRecent)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    // Falls back to the row itself when no identifier is set
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // PrescriptionHistory is a data class, so entries match only when key, date, name and
        // prescriptions are all equal.
        if (item is PrescriptionHistoryRowComponent) return (this.item == item.item)
        return false
    }

    companion object {
        val TAG = "PrescriptionHistoryRowComponent"
    }

}

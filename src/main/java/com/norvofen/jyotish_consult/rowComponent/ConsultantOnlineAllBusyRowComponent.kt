/*
 * Supplies a list row that shows the allBusyText message with a refresh button wired to the
 * listener given to the constructor. Layout lookup, holder creation and binding all go through the
 * RowComponent overrides.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ConsultantOnlineAllBusyRowComponent(val listner: AllConsultantBusyListener) : RowComponent() {
    val layoutId: Int = R.layout.parewa_layout_all_consultant_busy_row_component
    /**
     * Must be set before the row is bound, because bindViewHolder reads it with !! and throws a
     * NullPointerException while it is null.
     */
    var allBusyText: String? = null

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ConsultantOnlineAllBusyRowComponentViewHolder)?.apply {
            bindView(this@ConsultantOnlineAllBusyRowComponent.allBusyText!!,listner)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ConsultantOnlineAllBusyRowComponentViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(layoutId, parent, false)
        )
    }

    /**
     * With no identifier set, the component instance itself is the key, so such a row matches only
     * itself when the list is diffed.
     */
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return when (other) {
            is UnusedTicketRowComponent -> {
                other.orderAvailabel == allBusyText
            }
            else -> {
                false
            }
        }
    }

    companion object {
        private val TAG = "ConsultantOnlineAllBusyRowComponent"
        fun getTAG(): String {
            return TAG
        }
    }
}

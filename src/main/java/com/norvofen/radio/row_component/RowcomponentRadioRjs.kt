/*
 * Builds the list row that shows a title above a list of RJDetail entries. It inflates the fixed
 * radio_list_row_container layout into an RJsViewHolder. On bind it passes the title and list to
 * that holder, but only when the list is set. Diffing treats two rows as equal in content when
 * both title and list are equal.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.radio.model.RJDetail

class RowcomponentRadioRjs : RowComponent() {
    var rjDetailList: List<RJDetail>? = null
    /**
     * Unlike the upcoming-programs row, this layout is fixed at construction and cannot be
     * reassigned.
     */
    val layoutId: Int = R.layout.radio_list_row_container
    var title: String = ""

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return RJsViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(layoutId, parent, false)
        )
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is RJsViewHolder) {
            rjDetailList?.let {
                viewHolder.bindView(title, it)
            }
        }
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is RowcomponentRadioRjs) {
            return title == other.title && rjDetailList == other.rjDetailList
        }
        return false
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    companion object {
        const val TAG = "RowcomponentRadioRjs"
    }
}

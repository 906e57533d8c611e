/*
 * Shows one kundali matching result as a list row. The caller sets item, and the component
 * inflates the result layout. On bind, it passes item and the listener to the view holder, which
 * fills the text and wires the click.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.kundali.models.KundaliMatchingData
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class MatchingKundaliResultRowComponent(val listener: MatchingKundaliDisplayListener) :
    RowComponent() {

    override fun diffIdentifier(): Any {
        return if (identifier != null) identifier!! else this
    }

    /**
     * Rows count as unchanged only when both are this type and their items are equal, so assigning
     * an unequal item causes a rebind.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is MatchingKundaliResultRowComponent) {
            return other.item == item
        }
        return false
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is MatchingKundaliResultRowComponentViewHolder) {
            // item must be set before binding; a null item makes the non-null assertion throw.
            viewHolder.bindView(this!!.item!!, listener)
        }
    }

    var item: KundaliMatchingData? = null
    val layoutId = R.layout.parewa_kundali_consultant_matching_result_row_component

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return MatchingKundaliResultRowComponentViewHolder(view)
    }

    companion object {
        val TAG: String = MatchingKundaliResultRowComponent::class.java.simpleName
    }
}

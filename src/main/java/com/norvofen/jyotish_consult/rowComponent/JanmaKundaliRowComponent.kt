/*
 * Describes a selectable janma kundali row. It inflates a SelectKundaliRowComponentV2ViewHolder
 * and binds it with the item and the SelectKundaliLister given at construction.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.JanmaKundali
import com.norvofen.jyotish_consult.util.SelectKundaliLister
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class JanmaKundaliRowComponent(val listener: SelectKundaliLister) : RowComponent() {
    var item: JanmaKundali? = null
    val layoutId = R.layout.parewa_layout_select_janma_kundali_row_component
    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Content matches only another JanmaKundaliRowComponent whose item equals this one by ==, so
     * two null items also match.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        if (diffable is JanmaKundaliRowComponent)
            return diffable.item == item
        return false
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SelectKundaliRowComponentV2ViewHolder) {
            val holder = viewHolder
            val value = item
            // Unlike the other rows here, a null item still binds, using JanmaKundali(null, null),
            // so a matching holder gets the listener even without data.
            holder.bindView(value ?: JanmaKundali(null, null), listener)

        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SelectKundaliRowComponentV2ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * Uses the set identifier, or this instance when none is set.
     */
    override fun diffIdentifier(): Any {
        return identifier
            ?: this
    }

    companion object {
        val TAG = JanmaKundaliRowComponent::class.java.simpleName
    }

}

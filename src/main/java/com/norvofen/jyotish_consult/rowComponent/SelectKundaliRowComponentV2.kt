/*
 * Presents one JanmaKundali as a row in a multi-row RecyclerView list: the list takes the layout
 * from this component, has it inflate a view holder, then binds the stored item and the listener
 * into it, while diffing matches rows by identifier and compares their items.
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

class SelectKundaliRowComponentV2(val listener: SelectKundaliLister) : RowComponent() {
    companion object {
        val TAG: String = SelectKundaliRowComponentV2::class.java.simpleName
    }

    val layoutId: Int = R.layout.parewa_layout_select_janma_kundali_row_component
    var item: JanmaKundali? = null

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SelectKundaliRowComponentV2ViewHolder) {
            val holder = viewHolder
            // The item must be set before binding or the !! throws, and holders of any other type
            // are skipped without binding.
            holder.bindView(item!!, listener)
        }
    }

    // The view type passed in is the layout resource to inflate.
    override fun createViewHolder(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return SelectKundaliRowComponentV2ViewHolder(root)
    }

    override fun diffIdentifier(): Any {
        // With no identifier set, the component instance itself serves as the diff key.
        return if (identifier != null) identifier!! else this
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable is SelectKundaliRowComponentV2) {
            diffable.item == item
        } else {
            false
        }
    }
}

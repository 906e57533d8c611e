/*
 * Supplies a loading row for the multirow list. The component reports its layout and inflates it
 * into a LoaderRowComponentViewHolder. Binding puts no row data on the view.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class LoaderRowComponent : RowComponent() {

    /**
     * Uses the assigned identifier when one is set; otherwise the component instance itself
     * identifies the row for diffing.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) identifier!! else this
    }

    /**
     * The row carries no data, so the content check always reports it unchanged.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return true
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is LoaderRowComponentViewHolder) {
            viewHolder.bindView()
        }
    }

    val layoutId = R.layout.parewa_layout_loader_row_component

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return LoaderRowComponentViewHolder(view)
    }

    companion object {
        val TAG: String = LoaderRowComponent::class.java.simpleName
    }
}

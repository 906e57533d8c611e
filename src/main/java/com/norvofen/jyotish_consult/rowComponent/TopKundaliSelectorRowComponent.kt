/*
 * Row component for the top selector that switches between the two KundaliType views. It holds the
 * listener and the chosen kundaliType, and on bind it passes both, plus itself, to
 * TopKundaliSelectorRowComponentViewHolder. kundaliType has to be set before binding for the
 * buttons to get their labels and styling.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class TopKundaliSelectorRowComponent(val listener: KundaliSelectorListener) : RowComponent() {
    val layoutId = R.layout.parewa_top_kundali_selector_row_component
    var kundaliType: KundaliType? = null

    companion object {
        val TAG = "TopKundaliSelectorRowComponent"
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if(other is TopKundaliSelectorRowComponent)
            // Any two instances count as the same content, whatever their kundaliType or listener.
            return true
        return false
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return TopKundaliSelectorRowComponentViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is TopKundaliSelectorRowComponentViewHolder) {
            // When kundaliType is null nothing is bound, so a recycled holder keeps its previous
            // text, colours and click listeners.
            kundaliType?.let { viewHolder.bindView(it, listener, this) }
        }
    }
}

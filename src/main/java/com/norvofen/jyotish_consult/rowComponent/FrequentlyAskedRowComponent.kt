/*
 * A row component that holds an optional string, inflates layoutId, creates a
 * FrequentlyAskedRowComponentViewHolder and passes the string to it on bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class FrequentlyAskedRowComponent : RowComponent() {
    var item: String? = null
    var layoutId: Int = R.layout.parewa_checkout_layout_frequnetly_title

    companion object {
        val TAG: String = FrequentlyAskedRowComponent::class.java.simpleName
    }

    /**
     * Binds only when the holder is the matching type and item is set; otherwise the holder keeps
     * its previous text.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is FrequentlyAskedRowComponentViewHolder) {
            if (item != null) {
                viewHolder.bindView(item!!)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Any two instances of this class count as having the same content, because item is not
     * compared.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return diffable is FrequentlyAskedRowComponent
    }

    override fun createViewHolder(layoutResId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return FrequentlyAskedRowComponentViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        )
    }

    /**
     * Falls back to the instance itself, so a row without an identifier only matches the same
     * object across diffs.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier!!
        } else {
            this
        }
    }
}

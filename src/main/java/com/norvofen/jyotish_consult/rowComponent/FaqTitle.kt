/*
 * Describes a frequently-asked-questions title row. It inflates a
 * FrequentlyAskedRowComponentViewHolder and, on bind, shows the item string as the title.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class FaqTitle : RowComponent() {
    var layoutId : Int = R.layout.parewa_checkout_layout_frequnetly_title
    var item: String? = null

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Compares type only, so any two FaqTitle rows report the same content whatever their item.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return diffable is FaqTitle
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is FrequentlyAskedRowComponentViewHolder) {
            val holder = viewHolder
            val value = item
            // With a null item the holder is not bound and keeps whatever title it showed before.
            if (value != null) {
                holder.bindView(value)
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return FrequentlyAskedRowComponentViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    /**
     * Uses the set identifier, or this instance when there is none.
     */
    override fun diffIdentifier(): Any {
        return this.identifier ?: this
    }

    companion object {
        val TAG = FaqTitle::class.java.simpleName
    }

}

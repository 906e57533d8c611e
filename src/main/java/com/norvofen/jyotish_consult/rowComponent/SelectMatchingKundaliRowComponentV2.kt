/*
 * Presents a kundali match as a row in a multi-row RecyclerView list: at each bind the stored
 * SelectKundaliData is split into its baar, badhu and matching parts, wrapped in a MatchingKundali
 * and handed to the view holder with the listener.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.MatchingKundali
import com.norvofen.jyotish_consult.util.SelectKundaliLister
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SelectMatchingKundaliRowComponentV2(val listener: SelectKundaliLister) : RowComponent() {
    companion object {
        val TAG: String = SelectMatchingKundaliRowComponentV2::class.java.simpleName
    }

    val layoutId: Int = R.layout.parewa_select_kundali_matching_row_component
    var item: SelectKundaliData? = null

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SelectMatchingKundaliRowComponentV2ViewHolder) {
            val holder = viewHolder
            // A new MatchingKundali is built on every bind, so the holder always sees the item's
            // current fields; item must be non-null here.
            holder.bindView(MatchingKundali(item!!.baarKundaliData, item!!.badhuKundaliData, item!!.matchingData), listener)
        }
    }

    // The view type passed in is the layout resource to inflate.
    override fun createViewHolder(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return SelectMatchingKundaliRowComponentV2ViewHolder(root)
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable is SelectMatchingKundaliRowComponentV2) {
            // Content counts as the same only when the other row is also this type and the two
            // items are equal by equals.
            diffable.item == item
        } else {
            false
        }
    }

    override fun diffIdentifier(): Any {
        return if (identifier != null) identifier!! else this
    }
}

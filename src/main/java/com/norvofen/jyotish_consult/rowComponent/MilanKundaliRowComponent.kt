/*
 * Renders a selectable kundali entry for matching. The component holds an optional MatchingKundali
 * and inflates the select layout into a SelectMatchingKundaliRowComponentV2ViewHolder. On bind, it
 * hands the item and the SelectKundaliLister to that holder.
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

class MilanKundaliRowComponent(val listener: SelectKundaliLister) : RowComponent() {
    /**
     * Falls back to the component instance as its identity when no identifier is set, so such a
     * row matches only itself.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) identifier!! else this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is MilanKundaliRowComponent) {
            return other.item == item
        }
        return false
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SelectMatchingKundaliRowComponentV2ViewHolder) {
            // A null item does not throw here; an empty MatchingKundali built from three nulls is
            // bound instead, so the view holder always receives an object.
            viewHolder.bindView(this!!.item ?: MatchingKundali(null, null, null), listener)
        }
    }

    var item: MatchingKundali? = null
    val layoutId = R.layout.parewa_select_kundali_matching_row_component

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return SelectMatchingKundaliRowComponentV2ViewHolder(itemView)
    }

    companion object {
        val TAG: String = MilanKundaliRowComponent::class.java.simpleName
    }
}

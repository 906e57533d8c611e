/*
 * Supplies one selectable MilanKundali row to the multirow list. It names the card layout, builds
 * a SelectMilanKundaliViewHolder from it, and on bind passes the holder the item, listener,
 * kundali type and the component itself. The item must be assigned before binding, and diffing
 * compares rows by that item.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.jyotish_consult.model.MilanKundali
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SelectMatchingKundaliRowComponent(private val type: KundaliType, val listener: MilanKundaliRadioButtonSelectListener) : RowComponent() {


    /**
     * While this is null, bindViewHolder leaves the holder untouched, so a recycled holder keeps
     * whatever it showed before.
     */
    var item: MilanKundali? = null
    val layoutId = R.layout.parewa_kundali_select_card

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater
                .from(parent?.context)
                .inflate(layoutId, parent, false)
        return SelectMilanKundaliViewHolder(
            view,
            parent!!.context
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SelectMilanKundaliViewHolder && item != null)
            viewHolder.bindView(
                item!!,
                listener,
                type,
                this
            )
    }

    override fun diffIdentifier(): Any {
        // With no identifier set, the component itself is the identity, so such a row matches only
        // the same instance across diffs.
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other is SelectMatchingKundaliRowComponent) {
            // Uses the item's equals, so two rows with null items count as the same content; any
            // other component type never does.
            return this.item == other.item
        } else
            false
    }

    companion object {
        val TAG = SelectMatchingKundaliRowComponent::class.java.simpleName
    }

}

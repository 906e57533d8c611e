/*
 * Wraps one Kundali as a row of a multi-row RecyclerView list. createViewHolder inflates the given
 * layout into a SelectKundaliViewHolder, and bindViewHolder passes the held item, the listener and
 * this component to that holder. item must therefore be set before the row is bound; while it is
 * null, binding leaves the holder untouched.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Kundali
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SelectKundaliRowComponent(val listener: KundaliRadioButtonSelectListener): RowComponent() {
    companion object {
        val TAG = SelectKundaliRowComponent::class.java.simpleName
    }
    var item: Kundali? = null
    val layoutId = R.layout.parewa_kundali_select_card
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SelectKundaliViewHolder) {
            item?.let {
                viewHolder.bindView(it, listener, this)
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return SelectKundaliViewHolder(view, parent!!.context)
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is SelectKundaliRowComponent) {
            return item == other.item
        }
        return false
    }

    /**
     * Falls back to the component instance when identifier is null, so such a row matches only
     * itself across diffs.
     */
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }
}

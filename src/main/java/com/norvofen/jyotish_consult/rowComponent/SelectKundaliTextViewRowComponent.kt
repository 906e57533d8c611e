/*
 * Wraps a SelectKundaliTextItemType and its display text as a row of a multi-row RecyclerView
 * list. It creates a SelectKundaliTextViewHolder and binds it with the item, the
 * AddKundaliInterface listener and the text. The caller sets both item and text after
 * construction.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.rowComponent.SelectKundaliTextItemType
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SelectKundaliTextViewRowComponent(val listener: AddKundaliInterface): RowComponent() {
    companion object {
        val TAG = SelectKundaliTextViewRowComponent::class.java.simpleName
    }

    var item: SelectKundaliTextItemType? = null
    var layoutId = R.layout.parewa_row_component_select_kundali_text_item
    /**
     * Must be non-null whenever item is set, because bindViewHolder unwraps it with !! before
     * binding.
     */
    var text : String? = null

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SelectKundaliTextViewHolder) {
            item?.let {
                viewHolder.bindView(it, listener, text!!)
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return SelectKundaliTextViewHolder(view)
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Compares only item, so two rows that differ just in text count as the same content.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is SelectKundaliTextViewRowComponent) {
            return item == other.item
        }
        return false
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }
}

/*
 * Supplies one contact-picker row that inflates its layout into a SelectContactViewHolder and
 * binds the SelectContactItem held in contact. Unlike the other rows, a null contact is handed on
 * without a !!, and the holder skips it. Equal contacts, compared across all four fields, count as
 * unchanged content, and identifier, or the component itself when that is null, is the diff key.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SelectContactRowComponent : RowComponent() {
    var contact: SelectContactItem? = null
    private val layoutResId = R.layout.chat_select_contact_item_row_component
    override fun getLayoutResId(): Int {
        return layoutResId
    }
    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        return SelectContactViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SelectContactViewHolder) {
            // contact may still be null here, and SelectContactViewHolder.bind then leaves the
            // views untouched.
            viewHolder .bind(contact)
        }
    }

    override fun isContentSame(diffableComponent: ListDiffable?): Boolean {
        return if (diffableComponent is SelectContactRowComponent) {
            diffableComponent.contact == contact
        } else {
            false
        }
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

}

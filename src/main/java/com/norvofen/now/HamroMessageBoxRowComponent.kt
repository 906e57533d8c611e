/*
 * Row component for the message box item: it inflates one fixed layout and binds it through
 * MessageBoxViewHolder. Any two instances report the same content, so the list diff tells rows
 * apart only by diffIdentifier.
 */
package com.norvofen.now

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class HamroMessageBoxRowComponent : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A holder of any other type is left unbound.
        if (viewHolder is MessageBoxViewHolder) {
            viewHolder.bindView()
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return MessageBoxViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun diffIdentifier(): Any {
        // With no identifier each instance is its own key, so a newly created component counts as
        // a different row even when the content matches.
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is HamroMessageBoxRowComponent
    }

    /**
     * Set during construction, so it is ready before the superclass calls getLayoutResId.
     */
    val layoutId = R.layout.layout_hamro_message_message_box_item

    companion object {
        val TAG = HamroMessageBoxRowComponent::class.java.simpleName
    }
}

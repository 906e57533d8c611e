/*
 * Describes one row type for the multirow list. createViewHolder inflates the layout from
 * getLayoutResId into a ChatingEncryptionViewHolder. When the list updates, diffIdentifier pairs
 * this row with its earlier version and isContentSame decides whether that paired row changed.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ChatingEncryptionRowComponent : RowComponent() {
    var chatText: ChatingText? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ChatingEncryptionViewHolder(v)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A holder of another row type is left untouched instead of failing a cast.
        if (viewHolder !is ChatingEncryptionViewHolder) return
        val holder: ChatingEncryptionViewHolder = viewHolder
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_chating_encryption_row_component
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable !is ChatingEncryptionRowComponent) return false else diffable.chatText == chatText
    }

    override fun diffIdentifier(): Any {
        // Without an identifier, the component object itself is the key.
        return identifier ?: this
    }
}

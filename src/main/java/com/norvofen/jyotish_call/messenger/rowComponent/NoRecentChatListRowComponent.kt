/*
 * Supplies a single list row that inflates its layout and hands a NoRecentItems value and a
 * NoRecentChatListInterface listener to NoRecentChatItemViewHolder. Callers set items before the
 * list binds the row. For diffing, equality of items decides whether the row is redrawn, and
 * identifier, or the component itself when that is null, serves as the row's key.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class NoRecentChatListRowComponent(private val listener: NoRecentChatListInterface) : RowComponent() {
    private val layoutResId = R.layout.chat_layout_no_recent_chat
    override fun getLayoutResId(): Int {
        return layoutResId
    }
    var items:NoRecentItems?=null

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        return NoRecentChatItemViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is NoRecentChatItemViewHolder) {
            // items must be assigned before binding, because the !! throws a NullPointerException
            // when it is still null.
            viewHolder.bind(items!!,listener)
        }
    }

    override fun isContentSame(diffableComponent: ListDiffable?): Boolean {
        return if (diffableComponent is NoRecentChatListRowComponent) {
            // NoRecentItems is a data class, so this compares both the users list element by
            // element and userInfo.
            diffableComponent.items == items
        } else {
            false
        }
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

}

/*
 * Defines a stateless list row that inflates the message-closed layout. Its diff identity is the
 * fixed string messageClosed, so any two instances are treated as the same item.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class MessageClosedRowComponent : RowComponent() {
    override fun diffIdentifier(): Any? {
        return "messageClosed"
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_message_closed
    }

    override fun createViewHolder(viewType: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        // viewType is inflated directly as the layout resource id.
        val view = LayoutInflater.from(parent?.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindMessageClosed() {

        }

    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindMessageClosed()
        }

    }

    /**
     * The component has no fields to compare, so content is reported as unchanged for any
     * argument.
     */
    override fun isContentSame(listDiffable: ListDiffable?): Boolean {
        return true
    }
}

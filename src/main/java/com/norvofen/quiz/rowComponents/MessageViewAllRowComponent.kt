/*
 * Defines a stateless list row that inflates the view-all message layout and binds through a
 * holder method that takes no data.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class MessageViewAllRowComponent : RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_message_view_all
    }

    override fun createViewHolder(viewType: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        // viewType is used directly as the layout id to inflate.
        val view = LayoutInflater.from(parent?.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindMessageViewAll() {

        }

    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindMessageViewAll()
        }
    }

    /**
     * Returns true for every argument, since the component carries no state that could differ
     * between two rows.
     */
    override fun isContentSame(listDiffable: ListDiffable?): Boolean {
        return true
    }
}

/*
 * Adds a fixed row to a multi-row list. Its look comes entirely from its layout, and binding
 * writes nothing to the views. A constant diff identifier, together with an isContentSame that
 * always returns true, makes every instance look like the same unchanged item.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class MessageClosedRowComponent : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView()
        }
    }

    /**
     * Every instance returns the same key, so instances are matched to one another across list
     * updates.
     */
    override fun diffIdentifier(): Any {
        return "messageClosed"
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        return true
    }

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.layout_message_closed
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView() {

        }
    }
}

/*
 * Adds a fixed row to a multi-row list whose content comes entirely from its layout, and binding
 * writes nothing to the views. The holder is inflated from the layout id that the list passes in,
 * which getLayoutResId names.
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

class MessageViewAllRowComponent : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView()
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    /**
     * Always true: the component holds no data, so nothing could differ between two instances.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return true
    }

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.layout_message_view_all
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView() {

        }
    }
}

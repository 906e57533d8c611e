/*
 * Shows a fixed closing message row for winners. No data is stored and nothing is set at bind
 * time. The layout resource alone decides what appears, and every item counts as the same content.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class WinnerClosingMessageRowComponent : RowComponent() {
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_winner_closing_message
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // This always returns true, whatever item is passed.
        return true
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding does nothing, so what the row shows comes entirely from the inflated layout.
         */
        fun bindView() {

        }

    }
}

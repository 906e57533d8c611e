/*
 * Static row that inflates the winner closing-message layout, with all its content coming from the
 * layout itself. bind() on its holder does nothing. isContentSame returns true for any other item,
 * so the diff never sees this row's content as changed.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class WinnerClosingMessageRowComponent : RowComponent() {

    override fun getLayoutResId(): Int = R.layout.layout_winner_closing_message

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bind()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Empty, because nothing in this row depends on data.
         */
        fun bind() {
        }
    }

    override fun isContentSame(diffable: ListDiffable): Boolean {
        return true
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

}

/*
 * Defines a list row that inflates the quiz empty-message layout and carries one hidden flag,
 * which defaults to false and can be omitted from Java through the @JvmOverloads constructor.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class EmptyMessageRowComponent @JvmOverloads constructor(private val hidden: Boolean = false) :
    RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_quiz_empty_message
    }

    override fun createViewHolder(viewType: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindEmptyMessage(hidden)
        }
    }

    /**
     * Two rows have the same content only when the other item is also an EmptyMessageRowComponent
     * with an equal hidden flag; null or any other type gives false.
     */
    override fun isContentSame(listDiffable: ListDiffable?): Boolean {
        return (listDiffable is EmptyMessageRowComponent
                && (listDiffable as EmptyMessageRowComponent).hidden == hidden)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindEmptyMessage(hidden: Boolean) {
        }
    }
}

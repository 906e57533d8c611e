/*
 * Shows a plain text title row. The title is given at construction and written on every bind, and
 * an empty title hides the text view. Two rows have the same content when both are this type and
 * their titles are equal strings.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class TitleQuizRowComponent(val title: String) : RowComponent() {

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
        return R.layout.layout_title_quiz
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // Titles are compared with string equality. Two rows with empty titles therefore count as
        // identical content.
        return (item is TitleQuizRowComponent && item.title == title)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(title)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)

        fun bindView(title: String) {
            // Visibility is set on every bind, since a recycled holder may have bound an
            // empty title before.
            tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            tvTitle.text = title
        }
    }

    companion object {
        /**
         * This value is the same string as the TAG in TitleWinnerRowComponent.
         */
        const val TAG = "TitleRowComponent"
    }
}

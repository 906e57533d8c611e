/*
 * Shows a row with a waiting message. The message is the string passed in at construction and is
 * written to the text view on every bind. Two rows have the same content only when both are this
 * type and their text strings are equal.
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

class WaitingAnswerRowComponent(val text: String) : RowComponent() {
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
        return R.layout.layout_waiting_answer
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // String equality on the text decides whether the row needs to be bound again.
        return (item is WaitingAnswerRowComponent && item.text == text)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(text)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCheckingAnswer: TextView = itemView.findViewById(R.id.tvCheckingAnswer)

        fun bindView(text: String) {
            // The text is written on every bind, so a recycled holder never keeps another row's
            // message.
            tvCheckingAnswer.text = text
        }
    }
}

/*
 * Row that shows a fixed answer string in the tvCheckingAnswer text view. The string is captured
 * at construction, pushed to the holder on each bind, and compared by value in isContentSame. A
 * new instance with equal text is therefore treated as unchanged.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class WaitingAnswerRowComponent(private val answerText: String) : RowComponent() {
    override fun getLayoutResId(): Int = R.layout.layout_waiting_answer

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bindText(answerText)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created and reused on every later bind of that holder.
         */
        private val answerView = itemView.findViewById<TextView>(R.id.tvCheckingAnswer)

        fun bindText(text: String) {
            answerView.text = text
        }
    }

    override fun isContentSame(diffable: ListDiffable): Boolean {
        if (diffable is WaitingAnswerRowComponent) {
            return diffable.answerText == this.answerText
        }
        return false
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

}

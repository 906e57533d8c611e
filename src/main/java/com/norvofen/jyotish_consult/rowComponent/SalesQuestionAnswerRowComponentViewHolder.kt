/*
 * Copies a SalesQuestionAnswer's question and answer text into the two text views of an inflated
 * Q&A row.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class SalesQuestionAnswerRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var question: TextView = itemView.findViewById(R.id.question)
    var answer: TextView = itemView.findViewById(R.id.answer)

    fun bindView(item: SalesQuestionAnswer) {
        question.text = item.question
        answer.text = item.answer
    }
}

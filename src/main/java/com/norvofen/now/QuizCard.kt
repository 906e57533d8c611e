/*
 * Wraps one Quiz as a two-column feed card. The card expires at the quiz's endTime,
 * createViewHolder inflates the quiz home item layout into a QuizViewHolder, and render hands the
 * quiz to that holder.
 */
package com.norvofen.now

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.quiz.models.Quiz

class QuizCard(private val quiz: Quiz) : InfoCard {
    override fun getID(): String {
        return "QuizCard"
    }

    override fun getViewType(): Int {
        // All quiz cards share one view type because it is derived from the constant name.
        return id.hashCode()
    }

    override fun getExpiryTimeStamp(): Long {
        return quiz.endTime
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_quiz_home_item, parent, false)
        return QuizViewHolder(itemView)
    }

    override fun render(vh: RecyclerView.ViewHolder) {
        // A holder of any other type is left untouched instead of being cast.
        if (vh is QuizViewHolder) {
            vh.render(quiz)
        }
    }

    override fun setOrdinal(ordinal: Double) {}
}

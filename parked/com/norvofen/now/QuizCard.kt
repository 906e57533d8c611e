package com.norvofen.now

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.quiz.models.Quiz

class QuizCard(private val quiz: Quiz) : InfoCard {
    override fun getCardName(): String {
        return "QuizCard"
    }

    override fun getCardId(): Int {
        // All quiz cards share one id because it is derived from the constant name.
        return cardName.hashCode()
    }

    override fun getEndTimeMillis(): Long {
        // The card expires when the quiz itself ends.
        return quiz.endTime
    }

    override fun getViewType(): Int {
        return 2
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_quiz_home_item, parent, false)
        return QuizViewHolder(itemView)
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        // Other holder types are ignored rather than cast.
        if (vh is QuizViewHolder) {
            vh.render(quiz)
        }
    }

    override fun onItemIndex(index: Int) {}
}

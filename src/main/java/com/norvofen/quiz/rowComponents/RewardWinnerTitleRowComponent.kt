/*
 * Builds the header line for a quiz's winner list. For Predict quizzes the options are joined with
 * a Vs line between each pair, skipping any that mention draw or cancelled, and a trophy icon is
 * set before the correct option. For MCQ quizzes the question is shown as is. bindViewHolder
 * passes the quiz given at construction to the holder's bind.
 */
package com.norvofen.quiz.rowComponents

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.quiz.models.QuestionType
import com.norvofen.quiz.models.Quiz

class RewardWinnerTitleRowComponent(private val quiz: Quiz) : RowComponent() {

    companion object {
        /**
         * Used for both width and height through Utilities.convertToPixel, so the trophy is
         * square.
         */
        const val IMAGE_HEIGHT_WIDTH = 20
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable is RewardWinnerTitleRowComponent) {
            diffable.quiz == quiz
        } else {
            false
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(root)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bind(quiz)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_reward_winner_title
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.tvTitle)

        fun bind(quiz: Quiz) {
            if (quiz.type == QuestionType.Predict) {
                val builder = SpannableStringBuilder("")
                // True once the trophy span is placed; it stops the later check from adding the
                // span again for the option that just got it.
                var firstUnit = false
                val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_action_gold_trophy)
                val width = Utilities.convertToPixel(itemView.context, IMAGE_HEIGHT_WIDTH)
                val height = Utilities.convertToPixel(itemView.context, IMAGE_HEIGHT_WIDTH)
                // ImageSpan draws the drawable at its bounds, which are empty for a freshly loaded
                // drawable, so they are set here; the !! throws if the resource cannot be loaded.
                drawable!!.setBounds(0, 0, width, height)

                // trophy icon placed in front of the correct option
                val image = ImageSpan(drawable)
                // Example with options A and B where B is correct: A is appended plainly, then B
                // gets a newline, Vs and a newline, then three spaces with the icon on the first,
                // giving A, Vs and icon-plus-B on three lines. If A is correct, the icon goes at
                // 0..1 in the first branch instead.
                for (option in quiz.options) {
                    // Matching ignores case, and a correct option that is skipped here never gets
                    // the icon.
                    if (option.contains("draw", true) || option.contains("cancelled", true)) {
                        continue
                    }

                    if (builder.isNotEmpty()) {
                        builder.append("\n")
                        builder.append("Vs")
                        builder.append("\n")
                    } else {
                        if (option == quiz.correctOption) {
                            builder.append("   ")
                            builder.setSpan(image, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            firstUnit = true
                        }
                    }

                    if (option == quiz.correctOption && !firstUnit) {
                        builder.append("   ")
                        builder.setSpan(
                            image,
                            builder.length - 3,
                            builder.length - 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        firstUnit = true
                    }

                    builder.append(option)

                }
                // If every option was skipped, the builder stays empty and the text view is left
                // as it was.
                if (builder.isNotEmpty()) {
                    titleView.setText(builder, TextView.BufferType.SPANNABLE)
                }

            } else if (quiz.type == QuestionType.MCQ) {
                titleView.text = quiz.question
            }
        }
    }
}

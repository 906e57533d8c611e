/*
 * Renders the winner title row of a quiz results list. The text shown depends on the quiz type.
 * For a Predict quiz it stacks the options one per block, separated by a "Vs" line, and puts a
 * gold trophy image in front of the correct option. For an MCQ quiz it shows the question text.
 * The list calls createViewHolder once per inflated row and then bindViewHolder each time the row
 * is shown. Each bind writes the title from the stored quiz.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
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
import com.norvofen.taligali.quiz.models.QuestionType
import com.norvofen.taligali.quiz.models.Quiz

class RewardWinnerTitleRowComponent(val quiz: Quiz) : RowComponent() {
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
        return R.layout.layout_reward_winner_title
    }

    /**
     * The content counts as unchanged only when the other row is the same component type and its
     * quiz equals this one under Quiz's own equals.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is RewardWinnerTitleRowComponent && item.quiz == quiz
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(quiz)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)

        fun bindView(quiz: Quiz) {

            // Quiz types other than Predict and MCQ match neither branch, so tvTitle keeps the
            // text it already had.
            if (quiz.type == QuestionType.Predict) {
                val predictionVersus = "Vs"
                val predictionResultText = SpannableStringBuilder("")
                val goldTrophyDrawable = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_action_gold_trophy
                )
                // ImageSpan sizes its image from the drawable's bounds, so the trophy is given a
                // fixed 20dp square here. Without bounds the image would not get a visible size.
                goldTrophyDrawable!!.setBounds(
                    0,
                    0,
                    Utilities.dpToPx(itemView.context, 20),
                    Utilities.dpToPx(itemView.context, 20)
                )
                // A single span instance is created per bind and attached at most once, because
                // isAnswerSpanned blocks a second attach.
                val span = ImageSpan(goldTrophyDrawable, DynamicDrawableSpan.ALIGN_BOTTOM)
                var isAnswerSpanned = false
                for (answer in quiz.options) {
                    // The check is a case-sensitive substring match. Any option containing "draw"
                    // or "cancelled" is left out entirely and adds no separator.
                    if (answer.contains("draw") || answer.contains("cancelled")) {
                        continue
                    }
                    // A separator goes in only after text already exists. Example: options ["A",
                    // "B"] give "A\nVs\nB".
                    if (predictionResultText.isNotEmpty()) {
                        predictionResultText.append("\n")
                        predictionResultText.append(predictionVersus)
                        predictionResultText.append("\n")
                    } else {
                        // Handles the case where the first shown option is correct. Three spaces
                        // are inserted and the span covers index 0 to 1, so the trophy replaces
                        // the first space and two spaces remain before the answer.
                        if (answer == quiz.correctOption) {
                            // placeholder spaces; the first one is replaced by the trophy image
                            predictionResultText.append("   ")
                            predictionResultText.setSpan(
                                span,
                                0,
                                1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            isAnswerSpanned = true
                        }
                    }
                    // Handles a correct option that is not first. The span covers the first of the
                    // three spaces just appended. Example: "A\nVs\n" has length 5; after the
                    // spaces it is 8, so the span covers 5 to 6. Then "B" follows.
                    if (answer == quiz.correctOption && !isAnswerSpanned) {
                        predictionResultText.append("   ")
                        predictionResultText.setSpan(
                            span,
                            predictionResultText.length - 3,
                            predictionResultText.length - 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        isAnswerSpanned = true
                    }

                    predictionResultText.append(answer)
                }

                // If every option was skipped, or the list is empty, the builder stays empty and
                // the old title is left unchanged.
                if (predictionResultText.isNotEmpty()) {
                    tvTitle.setText(predictionResultText, TextView.BufferType.SPANNABLE)
                }
            }else if(quiz.type == QuestionType.MCQ){
                tvTitle.text = quiz.question
            }


        }
    }

    companion object {
        const val TAG = "RewardWinnerTitleRowComponent"
    }
}

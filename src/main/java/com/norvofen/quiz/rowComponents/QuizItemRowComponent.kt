/*
 * Renders a quiz card in a multi-row list: image, title, a status badge and a play button whose
 * label and colours follow the quiz's state. bindViewHolder passes the quiz given at construction
 * to the holder's bind, which picks a button label and then one of two style methods. Both style
 * methods set the same six properties, so whichever runs last fully replaces the look a recycled
 * holder had before.
 */
package com.norvofen.quiz.rowComponents

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.QuizStatus
import com.norvofen.tintBackground
import com.squareup.picasso.Picasso

class QuizItemRowComponent(private val quiz: Quiz) : RowComponent() {

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable is QuizItemRowComponent) {
            // Equality comes from Quiz's own equals; null or another row type counts as different
            // content.
            diffable.quiz == quiz
        } else false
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
        return R.layout.layout_quiz_item
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once when the holder is created and reused on every bind.
         */
        private val image = itemView.findViewById<ImageView>(R.id.image)
        private val title = itemView.findViewById<TextView>(R.id.tvTitle)
        private val status = itemView.findViewById<TextView>(R.id.tvQuizStatus)
        private val background = itemView.findViewById<FrameLayout>(R.id.layoutQuiz)
        private val playButton = itemView.findViewById<MaterialButton>(R.id.btnPlayQuiz)

        /**
         * Light card: white tint at 0.8 alpha, dark title, green button, and the active badge text
         * and background.
         */
        private fun applyActiveStyle() {
            background.tintBackground(ContextCompat.getColor(itemView.context, R.color.white))
            background.alpha = 0.8f
            title.setTextColor(ContextCompat.getColor(itemView.context, R.color.quiz_black))
            playButton.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.quiz_green))
            status.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_status_active)
            status.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_quiz_active)
        }

        /**
         * Dark card: black tint at 0.3 alpha, white title, and the ended badge text and
         * background.
         */
        private fun applyEndedStyle() {
            background.tintBackground(ContextCompat.getColor(itemView.context, R.color.black))
            background.alpha = 0.3f
            title.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            playButton.setBackgroundColor(Color.parseColor("#4dffffff"))
            status.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_status_ended)
            status.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_quiz_ended)
        }

        /**
         * Branches are tried in order, so Result wins over everything, and an expired quiz gets
         * the detail label with the ended style whatever its status. Example: a Published quiz
         * that has expired stops at the second branch; a Published one that has not reaches the
         * third, the only case styled active; any other status falls to the last branch.
         */
        fun bind(quiz: Quiz) {
            // A new Picasso load into the same ImageView replaces that view's earlier request,
            // which matters when holders are recycled.
            Picasso.get().load(quiz.image).into(image)
            title.text = quiz.title
            if (quiz.status == QuizStatus.Result) {
                playButton.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_view_result)
                applyEndedStyle()

            } else if (quiz.status == QuizStatus.Completed || quiz.hasQuizExpired()) {
                playButton.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_view_detail)
                applyEndedStyle()

            } else if (!quiz.hasQuizExpired() && quiz.status == QuizStatus.Published) {
                playButton.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_play_now)
                applyActiveStyle()


            } else {
                playButton.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_view_detail)
                applyEndedStyle()
            }
        }
    }

}

/*
 * Renders one quiz as a card with a cover, a title, a status badge and a play button. bindView
 * first picks a button label from the quiz's status and expiry. It then applies one of two
 * complete visual states, active or inactive. Both state helpers set the same tint, alpha, title
 * colour, button background, badge text and badge drawable. Because every branch sets the button
 * text, each bind fully overwrites what a recycled holder last showed.
 */
package com.norvofen.taligali.quiz.rowComponents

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
import com.norvofen.tintBackground
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.taligali.quiz.message.QuizMessageTemplate
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.QuizStatus
import com.squareup.picasso.Picasso

class QuizItemRowComponent(
    val quiz: Quiz,
    val template: QuizMessageTemplate
) :
    RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_quiz_item
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(quiz)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    /**
     * Relies on Quiz equality, so the result follows whatever equals the Quiz type defines. The
     * template is not compared.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return if (item is QuizItemRowComponent) item.quiz == quiz else false
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivCover: ImageView
        private val tvTitle: TextView
        private val tvStatus: TextView
        private val flBg: FrameLayout
        private val btnPlayNow: MaterialButton

        init {
            ivCover = itemView.findViewById<ImageView>(R.id.ivCover)
            tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
            tvStatus = itemView.findViewById<TextView>(R.id.tvStatus)
            flBg = itemView.findViewById<FrameLayout>(R.id.flBg)
            btnPlayNow = itemView.findViewById<MaterialButton>(R.id.btnPlayNow)
        }

        /**
         * Active state: white tint at 0.8 alpha with a dark title, a green button and the active
         * badge.
         */
        private fun setActiveBackground() {
            flBg.tintBackground(ContextCompat.getColor(itemView.context, R.color.white))
            flBg.alpha = 0.8f
            tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.quiz_black))

            btnPlayNow.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.quiz_green
                )
            )
            tvStatus.text = LanguageUtility.getLocalizedString(
                itemView.context,
                R.string.quiz_status_active
            )
            tvStatus.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_quiz_active)
        }

        /**
         * Inactive state: black tint at 0.3 alpha with a white title and the ended badge. The
         * button colour is in #AARRGGBB form, so its leading 4d byte makes the white
         * semi-transparent.
         */
        private fun setInactiveBackground() {
            flBg.tintBackground(ContextCompat.getColor(itemView.context, R.color.black))
            flBg.alpha = 0.3f
            tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))

            btnPlayNow.setBackgroundColor(Color.parseColor("#4dffffff"))
            tvStatus.text = LanguageUtility.getLocalizedString(
                itemView.context,
                R.string.quiz_status_ended
            )
            tvStatus.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_quiz_ended)
        }

        /**
         * The branches are tried in order, so the first match wins. A Result quiz shows "view
         * result" even if it has expired. A Published quiz that has expired falls to the second
         * branch and shows "view detail" in the inactive state. Only a Published, unexpired quiz
         * gets the template's play label and the active state. Any other status that has not
         * expired reaches else and shows "view detail" in the inactive state.
         */
        fun bindView(quiz: Quiz) {
            Picasso.get().load(quiz.image).into(ivCover)
            tvTitle.text = quiz.title
            when {
                quiz.status == QuizStatus.Result -> {
                    btnPlayNow.text = LanguageUtility.getLocalizedString(
                        itemView.context,
                        R.string.quiz_view_result
                    )
                    setInactiveBackground()
                }
                quiz.status == QuizStatus.Completed ||
                        quiz.hasQuizExpired() -> {
                    btnPlayNow.text = LanguageUtility.getLocalizedString(
                        itemView.context,
                        R.string.quiz_view_detail
                    )
                    setInactiveBackground()
                }
                !quiz.hasQuizExpired() && quiz.status == QuizStatus.Published -> {
                    btnPlayNow.text = template.playQuizLabel()
                    setActiveBackground()
                }
                else -> {
                    btnPlayNow.text = LanguageUtility.getLocalizedString(
                        itemView.context,
                        R.string.quiz_view_detail
                    )
                    setInactiveBackground()
                }
            }
        }
    }
}

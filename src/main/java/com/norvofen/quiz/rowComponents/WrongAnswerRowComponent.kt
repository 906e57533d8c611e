/*
 * Row for a wrong-answer state, driven by two flags from the constructor. Each bind paints the
 * background frame with a gradient built from two fixed hex colours. It then sets the description
 * and the challenge button from the flags. isContentSame compares both flags and rejects any other
 * row type.
 */
package com.norvofen.quiz.rowComponents

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.GradiantGenerator
import com.norvofen.library.util.LanguageUtility

class WrongAnswerRowComponent(private val answered: Boolean, private val retried: Boolean) : RowComponent() {
    override fun getLayoutResId(): Int = R.layout.layout_wrong_answer

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bindState(answered, retried)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val descriptionView: TextView = itemView.findViewById(R.id.tvWrongDesc)
        private val challengeButton: MaterialButton = itemView.findViewById(R.id.btnChallangeFriend)
        private val backgroundLayout: FrameLayout = itemView.findViewById(R.id.flBg)

        fun bindState(answered: Boolean, retried: Boolean) {
            // The two parsed colours are passed as a fresh two-element array, and a new gradient
            // is built on every bind.
            backgroundLayout.background = GradiantGenerator.createGradient(
                IntArray(2).also {
                    it[0] = Color.parseColor("#be1e2d")
                    it[1] = Color.parseColor("#faaf40")
                })
            // Only two cases set the views. With neither flag set, the row shows the wrong text
            // and a visible challenge button. With retried set, it shows the retried text and
            // hides the button, whatever answered is. answered true with retried false matches no
            // branch, so the text and button stay as the layout or an earlier bind left them.
            when {
                !answered && !retried -> {
                    descriptionView.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_wrong)
                    challengeButton.text =
                        LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_challenge_friends)
                    challengeButton.visibility = View.VISIBLE
                }
                retried -> {
                    descriptionView.text =
                        LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_wrong_retried)
                    challengeButton.visibility = View.GONE
                }
            }

        }
    }

    override fun isContentSame(diffable: ListDiffable): Boolean {
        if (diffable is WrongAnswerRowComponent) {
            return diffable.answered == this.answered && diffable.retried == this.retried
        }
        return false
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }
}

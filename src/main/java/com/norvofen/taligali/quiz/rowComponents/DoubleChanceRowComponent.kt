/*
 * Displays a participant's double-chance or result state for a quiz in one row. bindViewHolder
 * passes retried and isPrediction to the inner ViewHolder, which also reads template and
 * quizStatus from the component that created it. bindView picks one of five display states. Each
 * state sets the visibility of the challenge button, the 2x label and the correct label, and sets
 * the description text. Names in the messages come from the signed-in user.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.taligali.quiz.message.QuizMessageTemplate
import com.norvofen.taligali.quiz.models.QuizStatus

class DoubleChanceRowComponent(
    val template: QuizMessageTemplate,
    val retried: Boolean,
    val isPrediction: Boolean,
    val quizStatus: QuizStatus,
) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(retried, isPrediction)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * template is not compared. Two rows that agree on retried, isPrediction and quizStatus count
     * as the same content even if their templates differ.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is DoubleChanceRowComponent) {
            return item.retried == retried && item.isPrediction == isPrediction && item.quizStatus == quizStatus
        }
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_double_chance
    }

    /**
     * Because the class is inner, each holder keeps the template and quizStatus of the component
     * whose createViewHolder built it. retried and isPrediction arrive as arguments from whichever
     * component binds it.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCorrectDesc: TextView = itemView.findViewById(R.id.tvCorrectDesc)
        private val lbl2x: TextView = itemView.findViewById(R.id.lbl2x)
        private val lblCorrect: TextView = itemView.findViewById(R.id.lblCorrect)
        private val btnChallangeFriend: MaterialButton = itemView.findViewById(R.id.btnChallangeFriend)
        fun bindView(retried: Boolean, isPrediction: Boolean) {
            // When nobody is signed in, a newly constructed EverestUser fills the name slots in
            // the messages.
            val user = EverestBackendAuth.getInstance().currentUser ?: EverestUser()
            // The 2x label text is set in every state, even when the label is hidden below.
            lbl2x.text = template.label2x()
            // Prediction rows: a Completed quiz hides all three controls and shows
            // participationMessage. Any other status shows the challenge button and 2x label,
            // hides the correct label, and shows share2x.
            if (isPrediction) {
                // Every branch sets all three visibilities, so a recycled view never keeps a state
                // left over from an earlier bind.
                when (quizStatus) {
                    QuizStatus.Completed -> {
                        btnChallangeFriend.visibility = View.GONE
                        lbl2x.visibility = View.GONE
                        lblCorrect.visibility = View.GONE
                        tvCorrectDesc.text = template.participationMessage(user)
                    }
                    else -> {
                        btnChallangeFriend.visibility = View.VISIBLE
                        lbl2x.visibility = View.VISIBLE
                        lblCorrect.visibility = View.GONE
                        tvCorrectDesc.text = template.share2x(user)
                    }
                }
            } else {
                // Non-prediction rows that were retried show only the correct label. The text is
                // the retried string formatted with the display name, a blank line, then the
                // waiting-for-result string.
                if (retried) {
                    btnChallangeFriend.visibility = View.GONE
                    lbl2x.visibility = View.GONE
                    lblCorrect.visibility = View.VISIBLE
                    tvCorrectDesc.text = LanguageUtility.getLocalizedString(
                        itemView.context,
                        R.string.quiz_double_chance_retried
                    ).format(user.displayName) + "\n\n" + LanguageUtility.getLocalizedString(
                        itemView.context,
                        R.string.quiz_waiting_result,
                    )
                } else {
                    // Not retried and Completed: same visibility as the retried case, but with the
                    // thank-you text.
                    if (quizStatus == QuizStatus.Completed) {
                        btnChallangeFriend.visibility = View.GONE
                        lbl2x.visibility = View.GONE
                        lblCorrect.visibility = View.VISIBLE
                        tvCorrectDesc.text = LanguageUtility.getLocalizedString(
                            itemView.context,
                            R.string.quiz_participation_thank_you
                        ).format(user.displayName) + "\n\n" + LanguageUtility.getLocalizedString(
                            itemView.context,
                            R.string.quiz_waiting_result,
                        )
                    } else {
                        // Not retried and still running: all three controls show, with the
                        // double-chance text inviting the user to challenge a friend.
                        btnChallangeFriend.visibility = View.VISIBLE
                        lbl2x.visibility = View.VISIBLE
                        lblCorrect.visibility = View.VISIBLE
                        tvCorrectDesc.text = LanguageUtility.getLocalizedString(
                            itemView.context,
                            R.string.quiz_double_chance
                        ).format(user.displayName) + "\n\n" + LanguageUtility.getLocalizedString(
                            itemView.context,
                            R.string.quiz_waiting_result,
                        )
                    }
                }
            }
        }
    }

}

/*
 * Builds the double-chance card shown in a quiz list. The component holds the retried flag, the
 * double-chance flag and the quiz status, and the list framework creates and binds its ViewHolder
 * from them. bindViewHolder passes the two flags to ViewHolder.bindState. bindState also reads
 * quizStatus from the enclosing component, which it can do because the holder is an inner class.
 * bindState picks one of five visibility combinations for the challenge button, the 2x label and
 * the correct label, plus one of three message texts, each followed by a blank line and the
 * waiting-for-result text. isContentSame compares all three constructor values, so a change in any
 * of them counts as changed content.
 */
package com.norvofen.quiz.rowComponents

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
import com.norvofen.quiz.models.QuizStatus

class DoubleChanceRowComponent(private val retried: Boolean, private val isDoubleChance: Boolean, val quizStatus: QuizStatus) : RowComponent() {

    override fun getLayoutResId(): Int = R.layout.layout_double_chance

    override fun createViewHolder(viewType: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        // Treats viewType as a layout resource id and inflates it without attaching to parent,
        // since the RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent?.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindState(retried, isDoubleChance)
        }
    }

    override fun isContentSame(listDiffable: ListDiffable?): Boolean {
        if (listDiffable !is DoubleChanceRowComponent) {
            return false
        }

        return listDiffable.retried == retried && listDiffable.isDoubleChance == isDoubleChance && listDiffable.quizStatus == quizStatus
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val correctDesc: TextView = itemView.findViewById(R.id.tvCorrectDesc)
        private val label2x: TextView = itemView.findViewById(R.id.lbl2x)
        private val labelCorrect: TextView = itemView.findViewById(R.id.lblCorrect)
        private val challengeFriendButton: MaterialButton = itemView.findViewById(R.id.btnChallangeFriend)

        fun bindState(retried: Boolean, isDoubleChance: Boolean) {
            // Falls back to a freshly created EverestUser when no one is signed in, so the display
            // name passed to the format strings then comes from that default object.
            val user = EverestBackendAuth.getInstance().getCurrentUser() ?: EverestUser()
            // Double chance is checked before retried, so when both flags are true the retried
            // text is never shown.
            if (isDoubleChance) {
                when (quizStatus) {
                    // A completed double-chance quiz hides every extra control and leaves only the
                    // thank-you text with the waiting note.
                    QuizStatus.Completed -> {
                        challengeFriendButton.visibility = View.GONE
                        label2x.visibility = View.GONE
                        labelCorrect.visibility = View.GONE
                        correctDesc.text = String.format(
                            LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_participation_thank_you),
                            user.displayName
                        ) + "\n\n" + LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_waiting_result)
                    }

                    else -> {
                        challengeFriendButton.visibility = View.VISIBLE
                        label2x.visibility = View.VISIBLE
                        labelCorrect.visibility = View.GONE
                        correctDesc.text = String.format(LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_double_chance), user.displayName) +
                            "\n\n" + LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_waiting_result)
                    }

                }
            } else {
                // Retried applies whatever quizStatus is: only the correct label shows, with the
                // retried text.
                if (retried) {
                    challengeFriendButton.visibility = View.GONE
                    label2x.visibility = View.GONE
                    labelCorrect.visibility = View.VISIBLE
                    correctDesc.text = String.format(LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_double_chance_retried), user.displayName) + "\n\n" + LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_waiting_result)
                } else {
                    when (quizStatus) {
                        QuizStatus.Completed -> {
                            challengeFriendButton.visibility = View.GONE
                            label2x.visibility = View.GONE
                            labelCorrect.visibility = View.VISIBLE
                            correctDesc.text = String.format(
                                LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_participation_thank_you),
                                user.displayName
                            ) + "\n\n" + LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_waiting_result)
                        }
                        else -> {
                            challengeFriendButton.visibility = View.VISIBLE
                            label2x.visibility = View.VISIBLE
                            // Not double chance, not retried and not completed is the only case
                            // where the 2x label and the correct label are visible together,
                            // alongside the challenge button.
                            labelCorrect.visibility = View.VISIBLE
                            correctDesc.text = String.format(LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_double_chance), user.displayName) +
                                "\n\n" + LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_waiting_result)
                        }
                    }
                }
            }

        }

    }

}

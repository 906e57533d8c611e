/*
 * Builds a RecyclerView row that is shown after a wrong answer. It inflates the layout by id into
 * an inner ViewHolder, which finds its views with findViewById. bindViewHolder passes the canRetry
 * and retried flags to bindView. bindView paints a two-colour gradient background and picks the
 * message and whether the challenge-friends button is visible. isContentSame compares both flags,
 * so diffing rebinds the row only when either flag changes.
 */
package com.norvofen.taligali.quiz.rowComponents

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

class WrongAnswerRowComponent(
        val canRetry: Boolean,
        val retried: Boolean
) : RowComponent() {
    
    override fun getLayoutResId(): Int {
        return R.layout.layout_wrong_answer;
    }
    
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // layoutId comes from the caller, not from getLayoutResId.
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }
    
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(canRetry, retried)
        }
    }
    
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is WrongAnswerRowComponent) {
            return item.canRetry == canRetry && item.retried == retried
        }
        return false
    }
    
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvWrongDesc: TextView = itemView.findViewById(R.id.tvWrongDesc)
        private val btnChallangeFriend: MaterialButton = itemView.findViewById(R.id.btnChallangeFriend)
        private val flBg: FrameLayout = itemView.findViewById(R.id.flBg)
        
        fun bindView(canRetry: Boolean, retried: Boolean) {
            // A new gradient drawable is generated on every bind, from the two listed colours in
            // that order.
            flBg.background = GradiantGenerator.generate(intArrayOf(Color.parseColor("#be1e2d"), Color.parseColor("#faaf40")));
            // The order of the checks matters. If retried is true, the first condition fails and
            // the second branch runs, whatever canRetry is. For example, false/false shows the
            // wrong text with the button, while false/true shows the retried text and hides the
            // button.
            if (!canRetry && !retried) {
                tvWrongDesc.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_wrong)
                btnChallangeFriend.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_challenge_friends)
                btnChallangeFriend.visibility = View.VISIBLE
            } else if (retried) {
                tvWrongDesc.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_wrong_retried)
                btnChallangeFriend.visibility = View.GONE
            }
        }
    }
}

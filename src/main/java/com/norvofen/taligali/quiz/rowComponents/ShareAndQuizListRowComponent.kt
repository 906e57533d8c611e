/*
 * Shows a row with a share button. The button label comes from the QuizMessageTemplate the row was
 * built with, and each bind sets the label again.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.taligali.quiz.message.QuizMessageTemplate

class ShareAndQuizListRowComponent(val template: QuizMessageTemplate) : RowComponent() {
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
        return R.layout.layout_share_and_quiz_list
    }

    /**
     * This always returns true, for any item including null. The template is never compared, so a
     * change of template alone is not seen as a content change.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return true
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val btnShare = itemView.findViewById<MaterialButton>(R.id.btnShare)

        fun bindView() {
            // The label is read from the template on every bind, so a recycled holder shows this
            // row's label.
            btnShare.text = template.labelShare()

        }
    }
}

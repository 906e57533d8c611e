/*
 * A row that shows the template's empty-message placeholder text. Its ViewHolder is inner, so it
 * reads the template of the component that created it. isContentSame lets list diffing treat
 * matching placeholders as unchanged.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.taligali.quiz.message.QuizMessageTemplate

class EmptyMessageRowComponent(
    val template: QuizMessageTemplate,
    val isMessageBox: Boolean = false
) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(isMessageBox)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * Two empty-message rows count as equal when they agree on isMessageBox and on the
     * placeholder text their templates give.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is EmptyMessageRowComponent) {
            return item.isMessageBox == isMessageBox &&
                item.template.emptyMessagePlaceholder() == template.emptyMessagePlaceholder()

        }
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_quiz_empty_message
    }

    /**
     * Inner class, so template refers to the creating component's template, not to the one passed
     * through bindViewHolder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created and reused on every bind.
         */
        val message = itemView.findViewById<TextView>(R.id.tvEmptyMessage)
        fun bindView(isMessageBox: Boolean) {
            // The text depends only on the template, so the isMessageBox argument does not change
            // what is shown.
            message.text = template.emptyMessagePlaceholder()
        }
    }
}

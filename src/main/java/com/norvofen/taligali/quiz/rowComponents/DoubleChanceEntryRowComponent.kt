/*
 * Renders a fixed double-chance entry row whose two labels come from a QuizMessageTemplate. The
 * component supplies its layout, creates the inner ViewHolder and binds the template's text into
 * it.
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

class DoubleChanceEntryRowComponent(val template: QuizMessageTemplate) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView()
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_double_chance_entry
    }

    /**
     * Returns true for every item, including null or another row type, so content comparison never
     * reports this row as changed.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return true
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val lbl2x = itemView.findViewById<TextView>(R.id.lbl2x)
        private val lblDoubleChanceDesc =
            itemView.findViewById<TextView>(R.id.lblDoubleChanceDesc)

        /**
         * Both labels are read from the outer component's template on every bind, since the inner
         * holder can reach it.
         */
        fun bindView() {
            lbl2x.text = template.label2x()
            lblDoubleChanceDesc.text = template.shared2x()
        }
    }
}

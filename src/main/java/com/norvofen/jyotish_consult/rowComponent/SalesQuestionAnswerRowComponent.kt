/*
 * Wraps one SalesQuestionAnswer as a list row. It inflates the Q&A layout into a
 * SalesQuestionAnswerRowComponentViewHolder and copies the question and answer into it when bound.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SalesQuestionAnswerRowComponent : RowComponent() {
    companion object {
        val TAG: String = SalesQuestionAnswerRowComponent::class.java.simpleName
    }

    val layoutId: Int = R.layout.parewa_sales_qa_row_component
    /**
     * Must be set before binding, which uses !! on it.
     */
    var item: SalesQuestionAnswer? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SalesQuestionAnswerRowComponentViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SalesQuestionAnswerRowComponentViewHolder) {
            viewHolder.bindView(item!!)
        }
    }

    /**
     * Without an identifier, the row is keyed by its own instance.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier as Any
        } else {
            this
        }
    }

    /**
     * Since SalesQuestionAnswer is a data class, two rows count as unchanged when both their
     * question and answer strings are equal.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other is SalesQuestionAnswerRowComponent) {
            other.item == item
        } else false
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }
}

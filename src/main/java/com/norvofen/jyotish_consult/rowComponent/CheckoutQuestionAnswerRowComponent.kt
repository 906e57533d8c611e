/*
 * A list row for one QuestionAnswer item. Binding hands the item to the separate
 * CheckoutQuestionAnswerRowComponentViewHolder, and diffing treats two rows as having the same
 * content when their items are equal.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.QuestionAnswer
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutQuestionAnswerRowComponent : RowComponent() {
    var layoutId = R.layout.parewa_checkout_question_answer
    override fun getLayoutResId(): Int = layoutId
    /**
     * Must be set before binding, since bindViewHolder unwraps it with !! and a null throws
     * NullPointerException.
     */
    var item: QuestionAnswer? = null

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? CheckoutQuestionAnswerRowComponentViewHolder)?.bindView(item!!)
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CheckoutQuestionAnswerRowComponentViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(layoutId, parent, false)
        )
    }

    override fun diffIdentifier(): Any {
        // With no identifier, the instance itself is the diff identity.
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        // This relies on QuestionAnswer equality; two rows whose items are both null count as the
        // same.
        return other is CheckoutQuestionAnswerRowComponent && other.item == item
    }

    companion object {
        val TAG = "CheckoutQuestionAnswerRowComponent"

    }
}

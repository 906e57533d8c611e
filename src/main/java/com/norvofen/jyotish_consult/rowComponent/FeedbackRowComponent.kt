/*
 * Describes a feedback row. It inflates a FeedbackViewHolder from its layout and binds it with the
 * Feedback item when one is set.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.Feedback
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class FeedbackRowComponent : RowComponent() {
    var layoutId : Int = R.layout.parewa_row_component_jyotsh_feedback
    var item: Feedback? = null
    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // True for any other FeedbackRowComponent, regardless of item.
        return diffable is FeedbackRowComponent
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Binding happens only for a FeedbackViewHolder and a non-null item. Otherwise a recycled
        // holder keeps its previous feedback.
        if (viewHolder is FeedbackViewHolder) {
            val holder = viewHolder
            val value = item

            if (value != null) {
                holder.bindView(value)
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return FeedbackViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * Uses the set identifier, or this instance when none is set.
     */
    override fun diffIdentifier(): Any {
        return identifier
            ?: this
    }

    companion object {
        val TAG = FeedbackRowComponent::class.java.simpleName
    }

}

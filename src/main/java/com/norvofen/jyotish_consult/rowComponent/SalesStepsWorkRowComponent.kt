/*
 * Wraps one SalesWorkTopicDescription as a list row, inflating its layout into a
 * SalesStepsWorkRowComponentViewHolder and passing the stored item to that holder's bindView.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SalesStepsWorkRowComponent : RowComponent() {
    companion object {
        val TAG: String = SalesStepsWorkRowComponent::class.java.simpleName
    }

    val layoutId: Int = R.layout.parewa_sales_work_qna_row_component
    /**
     * Must be set before binding, since bindViewHolder dereferences it with !!.
     */
    var item: SalesWorkTopicDescription? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SalesStepsWorkRowComponentViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    /**
     * A holder of any other type is left untouched.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SalesStepsWorkRowComponentViewHolder) {
            viewHolder.bindView(item!!)
        }
    }

    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier as Any
        } else {
            this
        }
    }

    /**
     * Rows match in content when the other row has this class and an equal item.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other is SalesStepsWorkRowComponent) {
            other.item == item
        } else false
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }
}

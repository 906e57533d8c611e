/*
 * Describes a terms-and-conditions row. It inflates a SalesTermsAndConditionRowComponentViewHolder
 * from a fixed layout and binds it with a GenralPrivacyTermsAndCondtion item.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.GenralPrivacyTermsAndCondtion
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class GenralTermsAndConditionRowComponent  : RowComponent() {
    /**
     * Declared val, so unlike ErrorRowComponent, FaqTitle and FeedbackRowComponent the layout
     * cannot be replaced.
     */
    val layoutId : Int = R.layout.parewa_sales_layout_terms_condition
    var item: GenralPrivacyTermsAndCondtion? = null

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Type alone decides content equality, and the item is not compared.
        return diffable is GenralTermsAndConditionRowComponent
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SalesTermsAndConditionRowComponentViewHolder) {
            val holder = viewHolder
            val value = item

            // A null item skips binding, leaving a recycled holder with its previous content.
            if (value != null) {
                holder.bindView(value)
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SalesTermsAndConditionRowComponentViewHolder(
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
        val TAG = GenralTermsAndConditionRowComponent::class.java.simpleName
    }
}

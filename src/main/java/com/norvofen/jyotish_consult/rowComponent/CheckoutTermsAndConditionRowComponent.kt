/*
 * Describes the checkout terms-and-conditions row for the multirow list. It inflates its fixed
 * layout into a CheckoutTermsAndConditionRowComponentViewHolder and passes the
 * TermsConditionPrivacyPolicy item to it on bind. Diffing matches rows by identifier and compares
 * content by item equality.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutTermsAndConditionRowComponent: RowComponent() {
    /**
     * While this is null, bindViewHolder does nothing, and the holder keeps whatever it showed
     * before.
     */
    var item: TermsConditionPrivacyPolicy? = null
    val layoutId = R.layout.parewa_checkout_layout_terms_condition

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if ((viewHolder is CheckoutTermsAndConditionRowComponentViewHolder) && item != null) {
            viewHolder.bindView(item!!)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating with attachToRoot set to false leaves attaching the view to RecyclerView.
        return CheckoutTermsAndConditionRowComponentViewHolder(
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        )
    }

    override fun diffIdentifier(): Any {
        // With no identifier, the row matches only itself as the same instance.
        return identifier ?: this
    }

    /**
     * Content counts as the same only when the other row is a CheckoutTermsAndConditionRowComponent
     * holding an equal item; any other row is treated as changed.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is CheckoutTermsAndConditionRowComponent) {
            return item == other.item
        }
        return false
    }

    companion object {
        val TAG: String = CheckoutTermsAndConditionRowComponent::class.java.getSimpleName()

    }
}

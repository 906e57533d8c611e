/*
 * Renders the checkout language-selection row in a multirow RecyclerView list. createViewHolder
 * inflates the layout into a CheckoutLanguageSelectionRowComponentViewHolder, and bindViewHolder
 * hands it the current language and the shared listener. The language must be set before the row
 * is bound, because binding reads it with a non-null assertion.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutLanguageSelectionRowComponent(val listener: LanguageListener) : RowComponent() {
    companion object {
        val TAG: String = CheckoutLanguageSelectionRowComponent::class.java.simpleName
    }

    @LayoutRes
    val layoutId = R.layout.parewa_checkout_language_slection

    var language: CheckoutLanguage? = null

    override fun diffIdentifier(): Any {
        // Without an identifier, the instance itself is the diff key.
        return if (identifier != null) identifier!! else this
    }

    override fun isContentSame(diffable: ListDiffable): Boolean {
        // Any other instance of this class counts as the same content. The language field is not
        // compared.
        return if (diffable !is CheckoutLanguageSelectionRowComponent) false else true
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is CheckoutLanguageSelectionRowComponentViewHolder) {
            // The row is bound only when the holder is the matching type. Other holders are left
            // untouched.
            viewHolder.bindView(language!!, listener)
        }
    }

    override fun createViewHolder(layout: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return CheckoutLanguageSelectionRowComponentViewHolder(view)
    }
}

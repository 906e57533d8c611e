/*
 * Describes the payment card row. It inflates its layout and passes the listener, the ongoing flag
 * and a text to CheckoutGooglePayRowComponentViewHolder on each bind. Diff identity falls back to
 * the instance when no identifier is set. Any two rows of this type report equal content.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutGooglePayRowComponent(var listener: ItemClickListener) : RowComponent() {

    /**
     * getLayoutResId returns the current value, so a change here affects the layout reported from
     * then on.
     */
    var layoutId = R.layout.parewa_checkout_google_pay
    /**
     * Read only inside bindViewHolder, so a new value shows on screen only after the row is bound
     * again.
     */
    var isPaymentOnGoing = false
    var buttonText = ""

    /**
     *  Bind your Data to ViewHolder
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? CheckoutGooglePayRowComponentViewHolder)?.bindView(
            listener,
            isPaymentOnGoing,
            buttonText
        )
    }

    /**
     *  Layout resource for this row
     */
    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     *  ViewHolder for layout
     */
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CheckoutGooglePayRowComponentViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(layoutId, parent, false)
        )
    }

    /**
     *  Used to check Row Component identity
     */
    override fun diffIdentifier(): Any {
        return this.identifier ?: this
    }

    /**
     *  Used to check Row Component content
     */
    override fun isContentSame(comparable: ListDiffable?): Boolean {
        if (comparable is CheckoutGooglePayRowComponent) {
            // Neither isPaymentOnGoing nor buttonText takes part in this comparison.
            return true
        }
        return false
    }

    companion object {
        val TAG = "CheckoutGooglePayRowComponent"
    }
}

/*
 * A list row that shows a banner image. When item is set, binding passes it to the view holder
 * together with the listener and fromSalesPage. When item is null, only the listener is passed.
 * Diffing compares only item, with a fallback identity of the instance itself.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutRowComponentBannerImage(val listener: BannerClickListener):RowComponent() {
    var layoutId = R.layout.parewa_checkout_banner_image
    override fun getLayoutResId(): Int = layoutId
    /**
     * Null selects the bindView overload that takes only the listener.
     */
    var item:String? = null
    /**
     * This is used only when item is non-null, since the listener-only bindView does not take it.
     */
    var fromSalesPage = false
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? CheckoutRowComponentBannerImageViewHolder)?.run {
            if(item!=null){
                bindView(item!!, listener ,  fromSalesPage)
            }else{
                bindView(listener)

            }

        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CheckoutRowComponentBannerImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
            layoutId,
            parent,
            false))
    }
    override fun diffIdentifier(): Any {
        // With no identifier, the instance itself is the diff identity.
        return identifier ?: this
    }
    override fun isContentSame(other: ListDiffable?): Boolean {
        // Only item is compared, so fromSalesPage does not affect content sameness, and two null
        // items count as the same.
        return other is CheckoutRowComponentBannerImage && item == other.item
    }

    companion object {
        val TAG = "CheckoutRowComponentBannerImage"

    }
}

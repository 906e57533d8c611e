/*
 * Holds the views of the checkout discount block and switches it between two states: a summary of
 * the applied coupon, or a prompt to use one. Clicks are forwarded to a DiscountBlockListener, and
 * the prompt tells it the request came from the discount box.
 */
package com.norvofen.jyotish_consult.store

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.CheckoutFormType
import com.norvofen.library.util.LanguageUtility

class CheckoutTopDiscoutBlockRowComponentViewHoler(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var discountCouponText = itemView.findViewById(R.id.discount_coupon) as TextView
    var couponTitle = itemView.findViewById(R.id.coupon_title) as TextView
    var use_coupon = itemView.findViewById(R.id.use_coupon) as TextView
    var crossButton = itemView.findViewById(R.id.btn_cross) as ImageView

    fun bindView(item: DiscontBlockData, listener: DiscountBlockListener) {
        // A coupon counts as applied only with a non-empty code and a discount above zero. A code
        // with zero discount still shows the prompt.
        toogleView(!TextUtils.isEmpty(item.couponCode) && item.discountPrice > 0)
        // Listeners are set on every bind, so a recycled holder calls the listener of the row it
        // now shows.
        crossButton.setOnClickListener {
            listener.onCrossButtonClicked()
        }
        use_coupon.setOnClickListener {
            listener.onUseCouponClicked(CheckoutFormType.DISCOUNT_BOX)
        }
        // Set even while hidden. For example, code SAVE, symbol Rs and discount 50 read SAVE (Rs50
        // followed by the localized off text and a closing parenthesis.
        discountCouponText.text = "${item.couponCode} (${item.symbol}${item.discountPrice} ${LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_off)})"
    }

    /**
     * The two states are exact opposites: the prompt shows only when the title, coupon text and
     * cross button are gone.
     */
    private fun toogleView(isSuccessfull: Boolean) {
        if (isSuccessfull) {
            use_coupon.visibility = View.GONE
            couponTitle.visibility = View.VISIBLE
            discountCouponText.visibility = View.VISIBLE
            crossButton.visibility = View.VISIBLE
        } else {
            use_coupon.visibility = View.VISIBLE
            couponTitle.visibility = View.GONE
            discountCouponText.visibility = View.GONE
            crossButton.visibility = View.GONE
        }
    }
}

/*
 * Renders a price row that shows an amount string and a sub text from a PriceItem. With a null
 * item nothing is written, so both views keep their current text.
 */
package com.norvofen.miniapp.component

import android.view.View
import android.widget.TextView
import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder

class PriceComponent constructor(
    val paymentItem: PriceItem? = null,
    layout: Int = R.layout.layout_pay_price_info
) : DataListItem<PriceComponent.PriceViewHolder, PriceItem>(
    paymentItem, layout, PriceViewHolder::class.java
) {

    override fun createViewHolder(view: View) = PriceViewHolder(view)

    override fun render(vh: PriceViewHolder) {
        if (paymentItem != null) {
            // The amount is shown exactly as given, with the currency already part of the string,
            // and no number formatting happens here.
            vh.payAmount.text = paymentItem.priceWithCurrency
            vh.subText.text = paymentItem.subText
        }
    }

    inner class PriceViewHolder(view: View) : DataViewHolder(view) {
        val payText = view.findViewById<TextView>(R.id.pay_text)
        val payAmount = view.findViewById<TextView>(R.id.pay_amount)
        val subText = view.findViewById<TextView>(R.id.pay_sub_text)
    }
}

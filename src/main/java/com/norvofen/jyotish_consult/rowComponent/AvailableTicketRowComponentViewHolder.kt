/*
 * Fills one ticket row with its price texts, the SKU label and the buy button. The price format
 * depends on the global Constants.JYTOISH_SEWA_SKU_ID rather than on the item. The button forwards
 * clicks to the listener passed in at each bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.util.LanguageUtility

class AvailableTicketRowComponentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var offerText: TextView = itemView.findViewById(R.id.actual_payment)
    var listText: TextView = itemView.findViewById(R.id.marked_price)
    var button: Button = itemView.findViewById(R.id.buy_ticket)
    var skuName: TextView = itemView.findViewById(R.id.sku_name)

    @SuppressLint("SetTextI18n")
    fun bindView(item: PriceInfo, lister: BuyTicketListener) {
        // The struck-through list price is hidden when it equals the final price or is zero.
        // Otherwise it is made visible again, so a recycled holder shows it.
        when (item.listPrice == item.finalPrice || item.listPrice == 0.0) {
            true -> {
                listText.visibility = View.GONE
            }
            false -> {
                listText.visibility = View.VISIBLE
            }
        }

        // For these three ids the prices are cut to whole numbers with toInt(), so 499.99 shows as
        // 499. Only the first id also passes the number through
        // LanguageUtility.getLocalizedNumber.
        if (Constants.JYTOISH_SEWA_SKU_ID == "j_c_np" || Constants.JYTOISH_SEWA_SKU_ID == "j_c_jp" || Constants.JYTOISH_SEWA_SKU_ID == "j_c_kr") {
            if (Constants.JYTOISH_SEWA_SKU_ID == "j_c_np") {
                offerText.text =
                    item.currency + LanguageUtility.getLocalizedNumber(item.finalPrice.toInt())
                listText.text =
                    item.currency + LanguageUtility.getLocalizedNumber(item.listPrice.toInt())
            } else {
                offerText.text = "${item.currency}${item.finalPrice.toInt()}"
                listText.text = "${item.currency}${item.listPrice.toInt()}"
            }
        } else {
            // Any other id prints the Double as Kotlin formats it, so 500.0 appears as "500.0"
            // after the currency.
            offerText.text = "${item.currency}${item.finalPrice}"
            listText.text = "${item.currency}${item.listPrice}"
        }

        // A zero final price leaves only the currency string, replacing the number set above.
        if (item.finalPrice == 0.0) offerText.text = item.currency
        // The flag is OR-ed in, so repeated binds keep the strike-through set and leave the other
        // paint flags intact.
        listText.paintFlags = listText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        skuName.text = itemView.context.getString(R.string.parewa_jyotish_sewa)

        // Each bind replaces the previous click listener, so a recycled holder calls the listener
        // of the row bound last.
        button.setOnClickListener {
            lister.buyTicket()
        }
    }
}

/*
 * Shows one ticket price row: the final price with its currency, the list price struck through
 * beside it when it differs, and a buy button. bindView fills the views from a PriceInfo and
 * passes each button tap to the given BuyTicketListener.
 */
package com.norvofen.doctorSewa.rowComponent

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.rowComponent.BuyTicketListener

class AvailableTicketRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var offerText: TextView = itemView.findViewById(R.id.actual_payment)
    var listText: TextView = itemView.findViewById(R.id.marked_price)
    var button: Button = itemView.findViewById(R.id.buy_ticket)
    var skuName: TextView = itemView.findViewById(R.id.sku_name)

    @SuppressLint("SetTextI18n")
    fun bindView(item: PriceInfo, lister: BuyTicketListener) {

        // The struck-through list price appears only when it is positive and differs from the
        // final price. For example, a list price of 500 with a final price of 400 shows both,
        // while a list price of 0 hides it.
        if (item.listPrice > 0 && item.listPrice != item.finalPrice) {
            listText.visibility = View.VISIBLE
        } else {
            listText.visibility = View.GONE
        }

        // toInt drops any fractional part, so 499.9 is shown as the currency followed by 499.
        offerText.text = item.currency + (item.finalPrice).toInt()
        listText.text = item.currency + (item.listPrice).toInt()
        // OR-ing the strike-through flag keeps the other paint flags, and adding it again on a
        // rebind changes nothing.
        listText.paintFlags = listText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        button.setOnClickListener {
            lister.buyTicket()
        }
    }

}

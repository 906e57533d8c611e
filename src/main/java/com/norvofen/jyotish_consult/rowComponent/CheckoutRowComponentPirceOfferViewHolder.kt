/*
 * Writes an offer price and a struck-through marked price into two text views. It hides the marked
 * price when it adds nothing, formats both prices depending on the sku, and then prefixes each
 * with the currency.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.util.LanguageUtility

class CheckoutRowComponentPirceOfferViewHolder: RecyclerView.ViewHolder {

    var offerText: TextView
    /**
     * Shows the marked price, which gets a strike-through on every bind.
     */
    var listText: TextView

    constructor(itemView: View): super(itemView){
        offerText = itemView.findViewById(R.id.actual_payment)
        listText = itemView.findViewById(R.id.marked_price)
    }

    fun bindView(item: PriceInfo, sku: String){
        // The marked price is hidden when it equals the final price or is zero, and shown otherwise.
        if(item.finalPrice == item.listPrice || item.listPrice == 0.0){
            listText.visibility = View.GONE
        } else {
            listText.visibility = View.VISIBLE
        }
        // The default format is Double.toString, so 500.0 shows as "500.0".
        var finalPrice = item.finalPrice.toString()
        var markPrice = item.listPrice.toString()
        // these SKUs show whole-number prices, localized digits for the "j_c_np" build
        when(sku){
            "j_c_np", "j_c_kr", "j_c_jp" -> {
                // The digit style depends on the app-wide constant, not on the sku argument: with
                // the constant "j_c_np", the digits come from LanguageUtility.
                if(Constants.JYTOISH_SEWA_SKU_ID == "j_c_np"){
                    finalPrice = LanguageUtility.getLocalizedNumber(item.finalPrice.toInt())
                    markPrice = LanguageUtility.getLocalizedNumber(item.listPrice.toInt())
                } else {
                    finalPrice = item.finalPrice.toInt().toString()
                    markPrice = item.listPrice.toInt().toString()
                }
            }
        }

        // A zero final price shows only the currency in offerText.
        if(item.finalPrice == 0.0){
            // If listPrice is also 0, listText was already hidden above, so only the currency
            // shows.
            offerText.text = item.currency
            listText.text = item.currency + markPrice
            // The strike-through flag is ORed on and never cleared, so it stays set on recycled
            // holders.
            listText.paintFlags = listText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            offerText.text = item.currency + finalPrice
            listText.text = item.currency + markPrice
            listText.paintFlags = listText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}

/*
 * Binds the list row for one saved delivery address. Tapping either the radio button or the card
 * reports the address to the listener, but only when it is not already checked.
 */
package com.norvofen.miniapp.pay

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.everestdb.R
import com.norvofen.miniapp.PayAddressCard

class DeliveryAddressViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val deliveryAddress: TextView = v.findViewById(R.id.address)
    val card: PayAddressCard = v.findViewById(R.id.card)
    val radioBtton: RadioButton = v.findViewById(R.id.btn)
    fun bindView(item: DeliveryAddressItem, listener: PaymentComponentListener) {
        card.setCardType(item.position)
        deliveryAddress.text = item.address.address
        // The checked state is set again from the item on each bind, because a recycled row still
        // shows its previous state.
        radioBtton.isChecked=item.address.isChecked
        radioBtton.setOnClickListener {
            onChecked(item,listener)
        }
        card.setOnClickListener {
            onChecked(item,listener)
        }
    }
    private fun onChecked(item: DeliveryAddressItem,listener: PaymentComponentListener){
        // An already checked address is skipped, so tapping it again does not fire a repeat
        // selection.
        if (!item.address.isChecked){
            listener.onAddressSelect(item.address)
        }
    }
}

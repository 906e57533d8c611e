/*
 * List row for adding a delivery address: render sets the card type from the item's position, and
 * a tap anywhere on the row sends "new_address" to the interaction listener.
 */
package com.norvofen.miniapp.component

import android.view.View
import android.widget.TextView

import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder
import com.norvofen.miniapp.PayAddressCard
import com.norvofen.miniapp.pay.DeliveryAddressItem

class DeliveryAddressAdderComponent(
    var address: DeliveryAddressItem? = null,
    layout: Int = R.layout.layout_pay_delivery_address_add_component
) : DataListItem<DeliveryAddressAdderComponent.ViewHolder, DeliveryAddressItem>(
    address,
    layout,
    DeliveryAddressAdderComponent.ViewHolder::class.java
    ) {
    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun render(vh: ViewHolder) {
        // Without an item nothing is bound, so the row keeps whatever card type and click listener
        // its view already had.
        if(address == null){
            return
        }
        vh.card.setCardType(address!!.position)
        vh.itemView.setOnClickListener {
            // With no listener attached, the tap is dropped.
            interactionListener?.onCallBack("new_address")
        }

    }

    inner class ViewHolder(itemView: View) : DataViewHolder(itemView) {
        val card: PayAddressCard = itemView.findViewById(R.id.card)

        val textView: TextView = itemView.findViewById(R.id.address)
    }
}

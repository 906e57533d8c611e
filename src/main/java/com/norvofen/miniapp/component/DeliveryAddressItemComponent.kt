/*
 * List row showing one saved delivery address as a card with a radio button: render copies the
 * card type, address text and checked state into the views, and a tap on the radio button or the
 * card reports the address as "select_address".
 */
package com.norvofen.miniapp.component

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder
import com.norvofen.everestdb.adapter.ItemDiffable
import com.norvofen.miniapp.PayAddressCard
import com.norvofen.miniapp.pay.DeliveryAddressItem

class DeliveryAddressItemComponent(
    val address: DeliveryAddressItem? = null,
    layout: Int = R.layout.layout_pay_address_component
) : DataListItem<DeliveryAddressItemComponent.ViewHolder, DeliveryAddressItem>(
    address,
    layout,
    DeliveryAddressItemComponent.ViewHolder::class.java
) {
    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun render(vh: ViewHolder) {
        if (address == null) {
            return
        }
        vh.card.setCardType(address.position)
        vh.deliveryAddress.text = address.address.address
        // The radio button's state is taken from the stored flag on each render.
        vh.radioButton.isChecked = address.address.isChecked

        vh.radioButton.setOnClickListener {
            // The address is marked checked in place before it is sent, and no other address is
            // unchecked here.
            interactionListener?.onCallBack("select_address", address.address.apply {
                isChecked = true
            })
        }
        vh.card.setOnClickListener {
            interactionListener?.onCallBack("select_address", address.address.apply {
                isChecked = true
            })
        }
    }

    inner class ViewHolder(itemView: View) : DataViewHolder(itemView) {
        val deliveryAddress: TextView = itemView.findViewById(R.id.address)
        val card: PayAddressCard = itemView.findViewById(R.id.card)
        val radioButton: RadioButton = itemView.findViewById(R.id.btn)
    }

    /**
     * This always returns false, so any diff counts the row as changed, which matters because
     * isChecked is changed in place on the shared object.
     */
    override fun isContentSame(other: ItemDiffable): Boolean {
        return false
    }
}

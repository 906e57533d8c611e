/*
 * Dropdown row for picking a saved delivery address: render copies the item's addresses into a
 * local list, gives that list to an adapter on the auto-complete field, and reports the entry at
 * the chosen position to the listener as "select_address".
 */
package com.norvofen.miniapp.component

import android.view.View
import android.widget.AutoCompleteTextView

import com.google.android.material.textfield.TextInputLayout
import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder
import com.norvofen.everestdb.adapter.DeliverAddressAdapter
import com.norvofen.miniapp.pay.Address

class DeliveryAddressComponent(
    val deliveryAddress: DeliveryAddress? = null,
    layout: Int = R.layout.layout_pay_delivery_address
) : DataListItem<DeliveryAddressComponent.ViewHolder, DeliveryAddress>(
    deliveryAddress,
    layout,
    DeliveryAddressComponent.ViewHolder::class.java
) {
    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun render(vh: ViewHolder) {
        // When the item or its list is null, the result is empty and has no trailing blank; with
        // two saved addresses it holds three entries, and position 2 is the blank one.
        val addresses = deliveryAddress?.address?.toMutableList()?.apply {
            // The dropdown gets its own copy with one empty entry at the end.
            add(Address())
        } ?: mutableListOf()
        vh.editText.setAdapter(
            DeliverAddressAdapter(
                vh.itemView.context,
                R.layout.layout_pay_address_item,
                addresses
                ,
                interactionListener
            )
        )
        // The position is looked up in the same local list given to the adapter, so picking the
        // trailing entry sends a blank Address.
        vh.editText.setOnItemClickListener { parent, view, position, id ->
            interactionListener?.onCallBack(
                "select_address",
                addresses.get(position)
            )
        }
    }

    inner class ViewHolder(view: View) : DataViewHolder(view) {
        val textInputLayout = view.findViewById<TextInputLayout>(R.id.text_input)
        val editText = view.findViewById<AutoCompleteTextView>(R.id.address)
    }
}

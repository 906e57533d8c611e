/*
 * Renders a heading row with a title text and a manage link. Tapping the link sends
 * "manage_address" straight to the interaction listener.
 */
package com.norvofen.miniapp.component

import android.view.View
import android.widget.TextView
import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder

class PayDeliveryAddressTitle constructor(
    val title: String? = null,
    layout: Int = R.layout.layout_pay_delivery_address_title
) : DataListItem<PayDeliveryAddressTitle.ViewHolder, String>(title, layout, ViewHolder::class.java) {

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun render(vh: ViewHolder) {
        // A null or empty title skips the assignment, so the view keeps whatever text it already
        // shows.
        if (!title.isNullOrEmpty()){
            vh.title.text = this@PayDeliveryAddressTitle.title
        }
        vh.manage.setOnClickListener {
            // Unlike the other rows, this calls the listener directly instead of using
            // dispatchInteraction. The ?. call makes the tap do nothing when no listener is
            // attached.
            interactionListener?.onCallBack("manage_address")
        }
    }

    inner class ViewHolder(view: View) : DataViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val manage: TextView = view.findViewById(R.id.manage)
    }
}

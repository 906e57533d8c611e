package com.norvofen.everestdb.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.norvofen.everestdb.R
import com.norvofen.miniapp.pay.Address

/**
 * The user's delivery addresses as the drop-down rows of an address field, each showing its
 * address text; the listener is the one the rows' component reports to.
 */
class DeliverAddressAdapter(
    context: Context,
    private val layout: Int,
    addresses: MutableList<Address>,
    val interactionListener: AdapterItemInteractionListener?
) : ArrayAdapter<Address>(context, layout, addresses) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        view.findViewById<TextView>(R.id.address).text = getItem(position)?.address
        return view
    }
}

/*
 * Renders one list row with a button labelled with the title. Tapping the button reports a
 * "pay_now" interaction with no payload. The base DataListItem is given the title as its data,
 * along with the layout and the holder class.
 */
package com.norvofen.miniapp.component

import android.view.View
import android.widget.Button
import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder

class PayActionComponent constructor(
    val title: String? = null,
    layout: Int = R.layout.layout_pay_button_item
) : DataListItem<PayActionComponent.ViewHolder, String>(title, layout, ViewHolder::class.java) {

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun render(vh: ViewHolder) {
        vh.title.text = this@PayActionComponent.title
        vh.title.setOnClickListener {
            // The listener is set again on every render, which replaces any listener an earlier
            // render put on this button.
            dispatchInteraction("pay_now", null)
        }
    }

    inner class ViewHolder(view: View) : DataViewHolder(view) {
        val title: Button = view.findViewById(R.id.pay_btn)
    }
}

/*
 * Binds an action row: the button shows the item's text, and a click passes the item's component
 * to the listener.
 */
package com.norvofen.miniapp.pay

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.norvofen.everestdb.R

class PaymentBtnViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val btn: MaterialButton = itemView.findViewById(R.id.pay)
    fun bindView(item: ActionItem, listener: PaymentComponentListener) {
        btn.text = item.text
        btn.setOnClickListener { listener.onAction(item.component) }
    }
}

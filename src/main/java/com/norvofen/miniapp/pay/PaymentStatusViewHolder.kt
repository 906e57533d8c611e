/*
 * Binds a payment status row: an icon chosen from the item's success flag and loaded through
 * ContextCompat with the view's own context, plus the item's status text.
 */
package com.norvofen.miniapp.pay

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.everestdb.R

class PaymentStatusViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val text: TextView = itemView.findViewById(R.id.text)
    val icon: ImageView = itemView.findViewById(R.id.icon)
    fun bindView(item: PaymentStatusItem, listener: PaymentComponentListener) {
        // Both branches set a drawable, so a recycled holder never keeps the other state's icon.
        if (item.isSucess) {
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    icon.context,
                    R.drawable.success
                )
            )
        } else {
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    icon.context,
                    R.drawable.failure
                )
            )

        }
        // Empty text clears the view, so a recycled holder never keeps the previous value.
        if (item.text.isNotEmpty()) {
            text.text = item.text
        } else {
            text.text = ""
        }
    }
}

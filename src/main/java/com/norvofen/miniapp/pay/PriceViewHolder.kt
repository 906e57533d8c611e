/*
 * Binds a PayItem by copying its text into the row's single TextView, which replaces any text left
 * from recycling.
 */
package com.norvofen.miniapp.pay

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.everestdb.R

class PriceViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val price: TextView = itemView.findViewById(R.id.text)
    fun bindView(item: PayItem) {
        price.text = item.text
    }
}

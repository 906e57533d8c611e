/*
 * Holds one goods row of the checkout list; bindView copies the PayItem's text into the row's
 * single text view.
 */
package com.norvofen.miniapp.pay

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.everestdb.R

class GoodsViewHolder(v: View): RecyclerView.ViewHolder(v) {
    val goods: TextView

    init {
        goods = v.findViewById(R.id.text)
    }

    fun bindView(item: PayItem) {
        goods.text = item.text
    }
}

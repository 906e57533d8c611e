/*
 * Holds one row view and writes a PayItem's text into its TextView whenever the row is bound.
 */
package com.norvofen.miniapp.pay

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.everestdb.R

class PayInfoViewHolder
   constructor(v: View): RecyclerView.ViewHolder(v)
{
    val text = v.findViewById<TextView>(R.id.text)

    fun bindView(item: PayItem) {
        text.setText(item.text)
    }
}

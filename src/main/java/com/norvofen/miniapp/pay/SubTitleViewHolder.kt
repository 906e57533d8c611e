/*
 * Binds a PayItem's text into the single TextView of a pay list subtitle row.
 */
package com.norvofen.miniapp.pay

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.everestdb.R

class SubTitleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val title: TextView = v.findViewById(R.id.text)

    fun bindView(item: PayItem) {
        title.text = item.text
    }
}

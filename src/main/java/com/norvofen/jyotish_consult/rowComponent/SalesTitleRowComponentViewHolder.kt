/*
 * Holds the one text view of a title row, found once by id text. bindView writes the given string
 * into it.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

internal class SalesTitleRowComponentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    var title: TextView =
        itemView.findViewById<View?>(R.id.text) as TextView

    fun bindView(
        item: String,
    ) {
        title.text = item
    }
}

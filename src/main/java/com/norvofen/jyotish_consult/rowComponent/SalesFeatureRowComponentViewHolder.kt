/*
 * Holds the text view of a sales feature row and replaces its text with the given string on each
 * bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class SalesFeatureRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title : TextView = itemView.findViewById(R.id.text)

    fun bindView(item: String) {
        title.text = item
    }
}

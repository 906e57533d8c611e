/*
 * Holds the views for the title and description row built by SalesSubTopicRowComponent. The two
 * views are looked up once, and bindView only writes the two strings into them.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

internal class SalesSubTopicRowComponentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById<View?>(R.id.title) as TextView
    var descriptionView: TextView =
        itemView.findViewById<View?>(R.id.description) as TextView

    fun bindView(
        item: String,
        description: String
    ) {
        title.text = item
        descriptionView.text = description

    }
}

/*
 * Holds the title TextView of a frequently-asked-questions row and sets its text on bind. FaqTitle
 * creates and binds it.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

class FrequentlyAskedRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.faq_title)
    fun bindView(text: String) {
        title.text = text
    }
}

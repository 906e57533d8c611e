/*
 * Fills the medal table's header row with fixed column titles.
 */
package com.norvofen.sag.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

/**
 * Column titles above the medal table.
 */
class TableHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The texts are literal strings set on each bind, not taken from string resources.
     */
    fun bind() {
        itemView.findViewById<TextView>(R.id.score_gold).text = "Gold"
        itemView.findViewById<TextView>(R.id.score_silver).text = "Silver"
        itemView.findViewById<TextView>(R.id.score_bronze).text = "Bronze"
        itemView.findViewById<TextView>(R.id.score_total).text = "Total"
    }
}

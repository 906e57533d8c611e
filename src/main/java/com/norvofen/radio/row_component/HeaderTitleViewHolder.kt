/*
 * Holds a section header's title view, found once at construction, and replaces its text on each
 * setTitle call.
 */
package com.norvofen.radio.row_component

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class HeaderTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView

    fun setTitle(title: String) {
        titleView.text = title
    }

    init {
        titleView = itemView.findViewById(R.id.header_title)
    }
}

/*
 * Holds a row's header TextView, nullable because findViewById returns null when the layout lacks
 * that id.
 */
package com.norvofen.horoscope

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val headerText: TextView?

    init {
        headerText = view.findViewById(R.id.header)
    }
}

/*
 * Holds the two views that every over item binds: a background image for the tint and a text view
 * for the symbol.
 */
package com.norvofen.cricket

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

open class OverViewHolder(view : View) : RecyclerView.ViewHolder(view) {
    val background: ImageView = view.findViewById(R.id.background)
    val count: TextView = view.findViewById(R.id.count)
}

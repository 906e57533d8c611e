/*
 * Holds the badge image, ball text and comment views of one last-over row, looked up once when the
 * holder is built.
 */
package com.norvofen.cricket

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

open class LastOverViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val background: ImageView = view.findViewById(R.id.background)
    val count: TextView = view.findViewById(R.id.count)
    val comment: TextView = view.findViewById(R.id.comment)
}

/*
 * Binds one title string into the row's title view, which is looked up once when the holder is
 * built.
 */
package com.norvofen.library.multirow.ui.components

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.R

class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.tvTitle)

    fun bindTitle(title: String) {
        titleView.text = title
    }

}

/*
 * Keeps the document row's name, size and type TextViews, found once when the holder is built so
 * that each bind reuses them.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norvofen.jyotish_call.R

class DocItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById(R.id.doc_name)
    val sizeView: TextView = view.findViewById(R.id.doc_size)
    val typeView: TextView = view.findViewById(R.id.doc_type)

    companion object {
        const val defaultValue = 0
    }
    init {
        view.findViewById<MaterialButton>(R.id.doc_icon)
    }
}

/*
 * Holds a result row and looks up its result text view once, when the holder is created.
 */
package com.norvofen.cricket.components

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.ui.NepaliTranslatableTextView

class LatestResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val result = view.findViewById<NepaliTranslatableTextView>(R.id.result)
}

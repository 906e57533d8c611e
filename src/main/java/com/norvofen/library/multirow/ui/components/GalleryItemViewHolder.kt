/*
 * Holds the thumbnail and caption views of one gallery cell; caption is nullable because
 * findViewById gives null when the layout has no R.id.caption.
 */
package com.norvofen.library.multirow.ui.components

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.library.R
import com.norvofen.library.ui.CircleImageView

class GalleryItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image = view.findViewById<CircleImageView>(R.id.thumb)
    val caption: TextView? = view.findViewById(R.id.caption)
}

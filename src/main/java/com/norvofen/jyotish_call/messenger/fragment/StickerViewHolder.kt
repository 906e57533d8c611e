/*
 * Holds the sticker image view of one grid cell, looked up from the inflated item view.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R

class StickerViewHolder constructor(view: View): RecyclerView.ViewHolder(view) {
    val stickerImage: ImageView = itemView.findViewById(R.id.sticker)
}

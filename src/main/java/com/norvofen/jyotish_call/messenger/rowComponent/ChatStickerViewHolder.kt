/*
 * Adds the sticker row's meta container and image view, both of which the sticker content layout
 * must contain.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.ImageView

import com.norvofen.jyotish_call.R

class ChatStickerViewHolder(view: View) : ChatViewHolder(view) {
    val metaContainer: View = itemView.findViewById(R.id.meta_container)
    val stickerView: ImageView = itemView.findViewById(R.id.sticker)
}

/*
 * Holds an image row's views, each looked up once by id, and sets the image's aspect ratio.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvofen.jyotish_call.R

class ChatImageViewHolder(view: View) : ChatViewHolder(view) {
    val imageView: ImageView = itemView.findViewById(R.id.image)
    val downloadButton: View = itemView.findViewById(R.id.download)
    val loadingView: View = itemView.findViewById(R.id.loading)
    val metaContainer: View = itemView.findViewById(R.id.meta_container)

    /**
     * The "h," prefix makes ConstraintLayout derive the height from the width using width:height.
     * Nothing happens if the params are not ConstraintLayout params.
     */
    fun setImageSize(width: Int, height: Int) {
        (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.dimensionRatio = "h,$width:$height"
        }
    }
}

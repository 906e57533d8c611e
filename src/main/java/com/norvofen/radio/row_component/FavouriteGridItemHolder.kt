/*
 * Fills a favourites grid cell from a RadioData. A radio whose id is Long.MIN_VALUE shows a
 * separate overlay image. Any other radio gets its logo, fetched as a 100 by 100 dp thumbnail
 * through ThumborBuilder and Picasso, with a TextDrawable letter tile as placeholder and fallback.
 * Both views are found once when the holder is built.
 */
package com.norvofen.radio.row_component

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.radio.model.RadioData
import com.squareup.picasso.Picasso

class FavouriteGridItemHolder(view: View) : RecyclerView.ViewHolder(
    view
) {
    private val imageView: ImageView?
    private val overlayView: ImageView?
    fun bindRadio(radioData: RadioData) {
        // Without the image view nothing is bound, including the overlay.
        if (imageView == null) return
        // A null radio gives a null id and falls through to the logo branch.
        val id: Long? = radioData.radio?.id
        // an id of Long.MIN_VALUE shows the overlay instead of the radio icon
        if (id != null && id == Long.MIN_VALUE) {
            if (overlayView != null) {
                overlayView!!.visibility = View.VISIBLE
            }
            // INVISIBLE rather than GONE keeps the cell's space in the layout.
            imageView!!.visibility = View.INVISIBLE
        } else {
            val logoUrl: String? = radioData.radio?.icon
            val radioName: CharSequence? = radioData.radio?.name
            // An empty name gives a space. A null radio or name gives a null Char, whose
            // toString() is the text "null". The tile's colour is keyed by that same string.
            val radioNameFirstChar = radioName?.getOrElse(0) { ' ' }
            val defaultIcon = TextDrawable.builder()
                .buildRect(radioNameFirstChar.toString(), ColorGenerator.MATERIAL.getColor(radioNameFirstChar.toString()))
            if (logoUrl.isNullOrEmpty()) {
                imageView!!.setImageDrawable(defaultIcon)
            } else {
                // logoUrl is non-null here, because isNullOrEmpty returned false.
                val thumborBuilder = ThumborBuilder.create(logoUrl!!)
                thumborBuilder.setHeightDp(100)
                thumborBuilder.setWidthDp(100)
                val iconUrl = thumborBuilder.build()
                // defaultIcon shows while the logo loads and stays if the load fails.
                Picasso.get().load(iconUrl).placeholder(defaultIcon).error(defaultIcon).into(imageView)
            }
            // Both branches set the visibility of both views, because a recycled holder may still
            // carry the state left by the other branch.
            if (overlayView != null) {
                overlayView!!.visibility = View.INVISIBLE
            }
            imageView!!.visibility = View.VISIBLE
        }
    }

    init {
        imageView = view.findViewById(R.id.image)
        overlayView = view.findViewById(R.id.overlay_image)
    }
}

/*
 * Binds a CheckoutImageComponent to an image view. On each bind it first resets the margins and
 * applies at most one 30 px margin, then loads the image URL through ThumborBuilder and Picasso.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.CheckoutImageComponent
import com.norvofen.library.util.ThumborBuilder
import com.squareup.picasso.Picasso

class CheckoutRowComponentImageViewHolder: RecyclerView.ViewHolder {

    var image: ImageView

    constructor(itemView: View): super(itemView){
        image = itemView.findViewById(R.id.checkout_image_view)
    }

    fun bindView(item: CheckoutImageComponent){

        // Margins are reset on every bind so a recycled holder does not keep margins
        // from an earlier bind.
        run {

            // The cast requires the image's parent to be a ConstraintLayout and throws otherwise.
            val params = image.layoutParams as ConstraintLayout.LayoutParams
            // margin in px units
            params.topMargin = 0
            params.bottomMargin = 0
            params.leftMargin = 0
            params.rightMargin = 0
            // The top flag wins: with both setMarginTop and setMarginBottom true, only topMargin
            // becomes 30 and bottomMargin stays 0.
            if (item.setMarginTop){
                params.topMargin = 30
            } else if (item.setMarginBottom) {
                params.bottomMargin = 30
            }

            // Assigning the params back makes the view request a new layout with the new margins.
            image.layoutParams = params
        }

        // The URL is rebuilt by ThumborBuilder before loading, and RGB_565 uses 2 bytes per pixel
        // with no alpha channel.
        Picasso.get()
            .load(ThumborBuilder.create(item.imageUrl).build())
            .priority(Picasso.Priority.HIGH)
            .config(Bitmap.Config.RGB_565)
            .into(image)
    }
}

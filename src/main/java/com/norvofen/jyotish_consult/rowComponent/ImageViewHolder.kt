/*
 * Shows a chat image from a local file path, using Picasso to load it asynchronously. While it
 * loads, a placeholder is shown, and an error icon replaces it if loading fails. The scale type is
 * then chosen for the outcome: crop for a photo, fit for the error icon, or centre for a bare
 * placeholder.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var image: ImageView = itemView.findViewById(R.id.image)
    fun bindView(item: String,listener: OnClickItem) {
        // Both drawables are looked up again on every bind, so each bind gets its own instances.
        val placeholder: Drawable = image.context.resources.getDrawable(com.norvofen.R.drawable.image_placeholder)
        val errorDrawable: Drawable = image.context.resources.getDrawable(com.norvofen.R.drawable.ic_error)
        // Shown before any load so a recycled view never keeps the previous row's picture while
        // the new file loads.
        image.setImageDrawable(placeholder)
        if (!TextUtils.isEmpty(item)) {
            Picasso.get()
                .load(File(item))
                .placeholder(placeholder)
                .error(errorDrawable)
                .into(image, object : Callback {
                    override fun onSuccess() {
                        image.scaleType = ImageView.ScaleType.CENTER_CROP

                    }

                    override fun onError(e: Exception?) {
                        // The error drawable is set again here so the fit-centre scaling below
                        // applies to it.
                        image.setImageDrawable(errorDrawable)
                        image.scaleType = ImageView.ScaleType.FIT_CENTER
                    }

                })
        } else {
            // An empty path never reaches Picasso; the placeholder stays, centred at its own size.
            image.setImageDrawable(placeholder)
            image.scaleType = ImageView.ScaleType.CENTER
        }
        // Set in both branches; onClick takes no argument, so the listener cannot tell which row
        // was tapped.
        image.setOnClickListener { listener.onClick() }

    }
}

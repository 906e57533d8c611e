/*
 * Shows a checkout banner image and sends taps on the row to a BannerClickListener. The first
 * bindView either loads a URL with Picasso or clears the view when the URL is empty, and shows or
 * hides a play button. The second bindView draws a bundled drawable with rounded corners into a
 * new bitmap and shows that instead. Both bindView methods set the row's click handler on every
 * call.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.squareup.picasso.Picasso

class CheckoutRowComponentBannerImageViewHolder : RecyclerView.ViewHolder{

    /**
     * Looked up once in the constructor and reused on every bind, including across recycling.
     */
    var image: ImageView

    constructor(itemView: View): super(itemView){
        image = itemView.findViewById(R.id.checkout_image_view)
    }

    fun bindView(item: String, listener: BannerClickListener, fromSalesPage: Boolean){

        // An empty URL skips the Picasso load and clears any image left from an earlier bind.
        if(item.isNotEmpty()){
            Picasso.get()
                .load(item)
                .into(image)
        } else {
            Picasso.get().cancelRequest(image)
            image.setImageDrawable(null)
        }

        // Setting the listener on each bind replaces the previous one, so a recycled row calls
        // only the latest listener.
        itemView.setOnClickListener(View.OnClickListener {
            listener.onClick()
        })

        // The play button is shown for sales page banners and hidden otherwise.
        if(fromSalesPage){
            // The button is looked up on every bind rather than cached, and it calls the same
            // listener as the row.
            val play = itemView.findViewById<ImageButton>(R.id.playButton)
            play.visibility = View.VISIBLE
            play.setOnClickListener(View.OnClickListener {
                listener.onClick()
            })
        } else {
            itemView.findViewById<ImageButton>(R.id.playButton).visibility = View.GONE
        }
    }

    fun bindView(listener: BannerClickListener){
        // The cast on the next line requires this resource to be a bitmap drawable and throws a
        // ClassCastException otherwise.
        val drawable = itemView.resources.getDrawable(R.drawable.parewa_tm_tick_circle)
        val bitmap = (drawable as BitmapDrawable).bitmap

        // The target bitmap matches the source size and config, so one bitmap pixel maps to one
        // canvas pixel.
        val canvasBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)

        val canvas = Canvas(canvasBitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // The shader fills the shape with the source bitmap's pixels, and CLAMP only matters
        // outside the bitmap, which the rectangle below never reaches.
        paint.shader = BitmapShader(
            bitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )

        // The corner radii are 50 bitmap pixels, not dp, so on a 100x100 bitmap the rounded
        // rectangle becomes a full circle.
        canvas.drawRoundRect(
            RectF(
                0f,
                0f,
                bitmap.width.toFloat(),
                bitmap.height.toFloat()
            ), 50f, 50f, paint
        )

        image.setImageBitmap(canvasBitmap)

        itemView.setOnClickListener(View.OnClickListener {
            listener.onClick()
        })
    }
}

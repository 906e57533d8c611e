/*
 * Binds one consultant into a row. It sets the name text and uses Picasso to load a square photo,
 * sized at 75 dp, into the image view, with a drawable made from the name as the fallback. Both
 * views are looked up as nullable, so a layout lacking either one is tolerated.
 */
package com.norvofen.now

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class JyotishHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView? = view.findViewById(R.id.img_dp)
    val name: TextView? = view.findViewById(R.id.txt_name)

    fun bind(consultant: Consultant) {
        val name = consultant.name
        val photo = consultant.image
        this.name?.text = name
        // 75 dp is converted to pixels for this device. The same size is used for the drawable and
        // for the resized Thumbor URL, so the two match.
        val sizePx = UiUitils.dpToPixel(itemView.context, 75f).toInt()
        val userImageDrawable = UserProfileTextDrawable.create(
            name,
            sizePx, sizePx
        )
        if (this.image != null) {
            // With no photo URL, a pending load is cancelled and the name-based drawable is shown.
            // Otherwise that drawable is used as both the placeholder and the error image.
            if (photo == null || photo.isEmpty()) {
                Picasso.get().cancelRequest(this.image)
                this.image.setImageDrawable(userImageDrawable)
            } else {
                val resizedUrl = ThumborBuilder
                    .create(photo)
                    .setWidthPx(sizePx).setHeightPx(sizePx)
                    .build()
                Picasso.get()
                    .load(resizedUrl)
                    .placeholder(userImageDrawable)
                    .error(userImageDrawable)
                    .into(this.image)
            }
        }
    }
}

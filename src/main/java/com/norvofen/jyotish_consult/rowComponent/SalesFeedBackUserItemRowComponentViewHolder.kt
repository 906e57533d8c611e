/*
 * Fills one feedback card with the user's picture, name, subtitle and feedback text, and the row
 * component calls bindView each time the holder is reused.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ProductSalesContent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class SalesFeedBackUserItemRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var userImage: CircleImageView = itemView.findViewById(R.id.user_image)
    var name: TextView = itemView.findViewById(R.id.name)
    var address: TextView = itemView.findViewById(R.id.address)
    var feedback: TextView = itemView.findViewById(R.id.feedback)

    fun bindView(item: ProductSalesContent.Item) {
        // The generated 50 by 50 drawable is shown at once and is reused as Picasso's placeholder
        // and error image, so a card with no photo or a failed load still shows it.
        val defaultDrawable: TextDrawable = UserProfileTextDrawable.create(itemView.context, item.title, 50, 50)
        userImage.setImageDrawable(defaultDrawable)
        if (item.photoUrl != null) {
            // Builds the image URL with a 100 by 100 pixel size.
            var photoUrl = ThumborBuilder.create(item.photoUrl).setWidthPx(100).setHeightPx(100).build()
            Picasso.get().load(photoUrl).placeholder(defaultDrawable).error(defaultDrawable).into(userImage)
        }
        name.text = item.title
        address.text = item.subtitle
        feedback.text = item.text
    }

}

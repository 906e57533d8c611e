/*
 * Shows a single image prompt row in a multirow list. The String passed in is used as an image
 * URL, resized to the screen width and loaded by Picasso into the SubscriptionHolder's image.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ImageURLGenerator
import com.squareup.picasso.Picasso

class CricketSubscriptionComponent(val notificationUtils: String) : RowComponent() {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SubscriptionHolder) {
            val width = UiUitils.getScreenWidth()
            // Only the width is taken from the screen, and the height argument is 0.
            val imageUrl = ImageURLGenerator.getResizedImageUrl(notificationUtils, width, 0)
            Picasso.get().load(imageUrl).into(viewHolder.image)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SubscriptionHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // Any two instances count as the same content, so a new URL alone does not mark the row as
        // changed.
        return item is CricketSubscriptionComponent
    }

    override fun getLayoutResId(): Int = R.layout.layout_cricket_subscription_prompt

}

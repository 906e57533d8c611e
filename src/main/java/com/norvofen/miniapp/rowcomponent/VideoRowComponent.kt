/*
 * Binds a video medium as a thumbnail card with a play icon. bindViewHolder reads the mutable item
 * and size fields and asks MiniAppUtils for a height for that size. It derives the width from the
 * aspect ratio and sets the card to those dimensions when it sits in a ConstraintLayout. It then
 * loads a resized thumbnail with Picasso. With a null item the holder is left as it was.
 */
package com.norvofen.miniapp.rowcomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.miniapp.MiniAppUtils
import com.norvofen.miniapp.models.ServiceMessage
import com.norvofen.miniapp.models.ServiceMessageMedium
import com.squareup.picasso.Picasso

class VideoRowComponent : RowComponent() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val card: View = view.findViewById(R.id.card)
        val play: View = view.findViewById(R.id.play)
    }

    var item: ServiceMessageMedium? = null
    /**
     * Selects the height bucket passed to MiniAppUtils.getHeight and defaults to SMALL.
     */
    var size: ServiceMessage.MediaSize = ServiceMessage.MediaSize.SMALL
    override fun getLayoutResId(): Int = R.layout.layout_mini_app_service_video

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ViewHolder -> {
                val context = holder.card.context
                val item = item
                item?.let {
                    val height = MiniAppUtils.getHeight(item, size)
                    // The width is the height times the aspect ratio, truncated; e.g. a height of
                    // 180 with a ratio of 1.5 gives 270.
                    val width = (it.aspectRatio * height).toInt()
                    // Both values go through dpToPixel; if the card is not in a ConstraintLayout,
                    // its inflated size is kept.
                    if (holder.card.layoutParams is ConstraintLayout.LayoutParams) {
                        val layoutParams = holder.card.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = Utils.dpToPixel(context, width).toInt()
                        layoutParams.height = Utils.dpToPixel(context, height).toInt()
                    }
                    val thumbnailURL = it.thumbnail
                    // With no thumbnail the image on a recycled holder is cleared.
                    if (thumbnailURL != null) {
                        // This local name shadows the size field and holds the resized thumbnail
                        // URL, not a media size.
                        val size = ImageURLGenerator.getResizedImageUrl(thumbnailURL, width, height)
                        Picasso.get().load(size).into(holder.image)
                    } else {
                        Picasso.get().cancelRequest(holder.image)
                        holder.image.setImageDrawable(null)
                    }
                    it.url
                    // The play icon is made visible on every bind that has an item.
                    holder.play.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }
}

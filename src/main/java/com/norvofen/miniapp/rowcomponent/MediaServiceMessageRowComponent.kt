/*
 * Shows the media of a service message as a horizontal strip, with one row per medium: an image
 * row for IMAGE media and a video row for every other type. Each bind of the outer row builds a
 * fresh adaptor from the current items. The outer row holds the activity, the media size and the
 * avatar flag, and the inner image row reads the outer mediaSize directly to pick its height.
 * Callers set items before the row is bound, because binding reads the list once and clamps each
 * medium's aspect ratio in place before any inner row sizes itself. Without an avatar, the card
 * has no margins and no background.
 */
package com.norvofen.miniapp.rowcomponent

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.miniapp.MiniAppServiceCardView
import com.norvofen.miniapp.MiniAppUtils
import com.norvofen.miniapp.models.ServiceMessage
import com.norvofen.miniapp.models.ServiceMessageMedium
import com.squareup.picasso.Picasso

class MediaServiceMessageRowComponent(
    val activity: FragmentActivity,
    val mediaSize: ServiceMessage.MediaSize,
    private val hasAvatar: Boolean = true
) : RowComponent() {
    /**
     * Read only in bindViewHolder, so changes take effect on the next bind; an empty list binds an
     * empty strip.
     */
    var items: List<ServiceMessageMedium> = mutableListOf()

    /**
     * The click handler captures this medium, so a tap opens that medium's url with the tapped
     * view.
     */
    private fun getImageComponent(item: ServiceMessageMedium): RowComponent {
        val imageRowComponent = ImageRowComponent()
        imageRowComponent.item = item
        imageRowComponent.size = mediaSize
        imageRowComponent.addOnClickListener { view, _ ->
            MiniAppUtils.openImage(item.url, activity, view)
        }
        return imageRowComponent
    }

    /**
     * The click handler captures the medium and passes its type along to the video player call.
     */
    private fun getVideoComponent(item: ServiceMessageMedium): RowComponent {
        val videoRowComponent = VideoRowComponent()
        videoRowComponent.item = item
        videoRowComponent.size = mediaSize
        videoRowComponent.addOnClickListener { _, _ ->
            MiniAppUtils.playVideo(item, item.mediumType, activity)
        }
        return videoRowComponent
    }

    override fun getLayoutResId(): Int = R.layout.layout_mini_app_service_media

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // Without an avatar, the cast assumes the parent supplied margin layout params, and all
        // four margins are zeroed so the row spans the full width.
        val viewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        if (!hasAvatar) {
            val lp: ViewGroup.MarginLayoutParams = viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, 0, 0, 0)
            viewHolder.itemView.layoutParams = lp
        }
        return viewHolder
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder !is ViewHolder) return
        // A new adaptor and layout manager are created on every bind, so a recycled holder never
        // keeps rows from the message it showed before.
        val easyMultiRowAdaptor = EasyMultiRowAdaptor(activity)
        val layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
        holder.recyclerView.layoutManager = layoutManager
        if (hasAvatar) {
            holder.card.background = ContextCompat.getDrawable(holder.card.context, R.drawable.mini_app_message_type_body)
        } else {
            holder.card.setBackgroundColor(Color.TRANSPARENT)
        }
        val mediaRowItems = mutableListOf<RowComponent>()
        // The clamp writes back into the shared medium object: a ratio of 5.0 is stored as 3.0 and
        // 0.1 as 0.3, so later binds and the image rows see the clamped value.
        items.forEach { medium ->
            // Keep the aspect ratio within a displayable range
            medium.aspectRatio = medium.aspectRatio.coerceIn(0.3, 3.0)
            // Only IMAGE takes the image path; any other medium type falls through to a video row.
            if (medium.mediumType == ServiceMessageMedium.MediumType.IMAGE) {
                mediaRowItems.add(getImageComponent(medium))
            } else {
                mediaRowItems.add(getVideoComponent(medium))
            }
        }
        easyMultiRowAdaptor.setItems(mediaRowItems)
        holder.recyclerView.adapter = easyMultiRowAdaptor
        easyMultiRowAdaptor.notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val card: MiniAppServiceCardView = view.findViewById(R.id.card)
    }

    inner class ImageRowComponent : RowComponent() {
        var item: ServiceMessageMedium? = null
        var size: ServiceMessage.MediaSize = ServiceMessage.MediaSize.SMALL
        override fun getLayoutResId(): Int = R.layout.layout_mini_app_service_image

        override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder !is ViewHolder) return
            val context = holder.image.context
            // A null item leaves the holder untouched. Visibility is reset to VISIBLE first,
            // because a recycled holder may have been hidden by an earlier bind that had no URL.
            item?.let { item ->
                holder.image.visibility = View.VISIBLE
                // Height comes from the enclosing component's media size
                val height = MiniAppUtils.getHeight(item, mediaSize)
                // For example, a height of 100 and an aspect ratio of 1.5 give a width of 150.
                // Both values go through dpToPixel for the card, while the resize URL on the next
                // lines gets the unconverted 150 and 100.
                val width = (item.aspectRatio * height).toInt()

                val layoutParams = holder.card.layoutParams
                // Sizes are only applied when the card sits in a ConstraintLayout; other params
                // keep their inflated size.
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams.width = Utils.dpToPixel(context, width).toInt()
                    layoutParams.height = Utils.dpToPixel(context, height).toInt()
                }

                // The thumbnail is preferred, and the full url is used only when the thumbnail is
                // null or empty.
                val largeImageUrl: String? = if (TextUtils.isEmpty(item.thumbnail)) item.url else item.thumbnail
                // When both the thumbnail and the url are empty, the image view is hidden rather
                // than loaded.
                if (largeImageUrl?.isNotEmpty() == true) {
                    val url = ImageURLGenerator.getResizedImageUrl(largeImageUrl, width, height)
                    Picasso.get().load(url).into(holder.image)
                } else {
                    holder.image.visibility = View.GONE
                }
            }
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image = view.findViewById<ImageView>(R.id.image)
            val card = view.findViewById<View>(R.id.card)
        }
    }
}

/*
 * Binds one service-message medium, an image or a video, as a banner card. bindViewHolder reads
 * the mutable item field and styles the card background by hasAvatar. It then sizes the card to a
 * fixed width with a height from the aspect ratio, loads a resized picture with Picasso and
 * toggles the play icon. Taps open the image or play the video through MiniAppUtils, using the
 * host activity. createViewHolder adds 16dp side margins when there is no avatar, so the
 * constructor flag affects both inflation and binding.
 */
package com.norvofen.miniapp.rowcomponent

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.Utility
import com.norvofen.miniapp.MiniAppServiceCardView
import com.norvofen.miniapp.MiniAppUtils
import com.norvofen.miniapp.models.ServiceMessageMedium
import com.squareup.picasso.Picasso

/**
 * activity is used only to launch the open and play actions; hasAvatar defaults to true.
 */
class ServiceMessageSingleBannerImageRowComponent(
    val activity: FragmentActivity,
    private val hasAvatar: Boolean = true
) :
    RowComponent() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val banner: ImageView = view.findViewById(R.id.image)
        val card: View = view.findViewById(R.id.card)
        val play: ImageView = view.findViewById(R.id.play)
        val cardImage: MiniAppServiceCardView = view.findViewById(R.id.card_image)
    }

    /**
     * Read at bind time; with null the bind does nothing, so a recycled holder keeps the views it
     * had.
     */
    var item: ServiceMessageMedium? = null
    override fun getLayoutResId(): Int = R.layout.layout_service_message_single_bannerimage

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ViewHolder -> {
                // The local copy keeps the smart cast to non-null inside the let block and inside
                // the click lambda that captures it.
                val item = item
                val context = holder.itemView.context
                item?.let {
                    // The background is set in both branches on every bind, so a recycled card
                    // never keeps the other style's drawable.
                    if (hasAvatar) {
                        holder.cardImage.background = ContextCompat.getDrawable(
                            holder.cardImage.context,
                            R.drawable.mini_app_message_type_body
                        )
                    } else {
                        holder.cardImage.setBackgroundColor(Color.TRANSPARENT)
                    }
                    // The type check runs again at tap time; any medium type other than IMAGE is
                    // treated as a playable video.
                    holder.banner.setOnClickListener { view ->
                        if (item.mediumType === ServiceMessageMedium.MediumType.IMAGE) {
                            MiniAppUtils.openImage(this.item?.url, activity, view)
                        } else {
                            MiniAppUtils.playVideo(
                                item,
                                item.mediumType,
                                activity
                            )
                        }
                    }
                    // width is fixed at 250dp, height follows the aspect ratio
                    val WIDTH = 250
                    // Height in dp from width over aspect ratio, e.g. 250 / 1.25 = 200; without a
                    // positive aspect ratio the height is left at zero.
                    val HEIGHT = if (item.aspectRatio > 0) (WIDTH / item.aspectRatio).toInt() else 0
                    // Size is only applied when the card sits in a ConstraintLayout and the height
                    // is known; otherwise the layout keeps its own size.
                    if (HEIGHT > 0 && holder.card.layoutParams is ConstraintLayout.LayoutParams) {
                        // The existing params object is changed in place; e.g. an aspect ratio of
                        // 1.25 gives 250 by 200 dp, then converted to pixels.
                        val layoutParams = holder.card.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.width = Utils.dpToPixel(context, WIDTH).toInt()
                        layoutParams.height = Utils.dpToPixel(context, HEIGHT).toInt()
                    }
                    // For an IMAGE the thumbnail is used, falling back to the full url when the
                    // thumbnail is null or empty. For other types only the thumbnail is used, so a
                    // video without one shows no picture.
                    val imageUrl: String?
                    imageUrl = if (item.mediumType === ServiceMessageMedium.MediumType.IMAGE) {
                        if (item.thumbnail.isNullOrEmpty()) {
                            if (!item.url.isNullOrEmpty()) {
                                item.url!!
                            } else {
                                null
                            }
                        } else {
                            item.thumbnail!!
                        }
                    } else {
                        if (item.thumbnail.isNullOrEmpty()) {
                            null
                        } else {
                            item.thumbnail
                        }
                    }
                    // With no URL any pending load is cancelled and the banner is cleared.
                    if (imageUrl != null) {
                        // The dp width and height are passed to the resize call; HEIGHT is 0
                        // whenever the aspect ratio is not positive.
                        val size = ImageURLGenerator.getResizedImageUrl(imageUrl, WIDTH, HEIGHT)
                        Picasso.get().load(size).into(holder.banner)
                    } else {
                        Picasso.get().cancelRequest(holder.banner)
                        holder.banner.setImageDrawable(null)
                    }
                    // The play overlay is hidden for images and shown for every other type, and it
                    // is reset on each bind.
                    if (item.mediumType === ServiceMessageMedium.MediumType.IMAGE) {
                        holder.play.visibility = View.GONE
                    } else {
                        holder.play.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Margins are applied once per created holder, not per bind, because hasAvatar is fixed for
     * the component.
     */
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        if (!hasAvatar) {
            // The inflated root's params are cast to margin params and given 16dp left and right
            // margins with zero top and bottom. They are then reassigned so the view lays itself
            // out again.
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                Utility.dpToPixels(parent.context, 16),
                0,
                Utility.dpToPixels(parent.context, 16),
                0
            )
            holder.itemView.layoutParams = params
        }
        return holder
    }
}

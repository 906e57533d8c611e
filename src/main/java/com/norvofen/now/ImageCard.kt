/*
 * Shows one full-width image that opens a deep link when tapped, using Picasso for loading.
 * Subclasses can change the "medium" extra sent with the link, and an optional callback receives
 * the deeplink after the activity starts.
 */
package com.norvofen.now

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ImageURLGenerator
import com.squareup.picasso.Picasso

open class ImageCard(
    private val url: String,
    private val deeplink: String,
    private val onClick: ((String) -> Unit)? = null
) : InfoCard {
    open val medium: String = "card"

    /**
     * Each distinct URL gets its own view type, so the RecyclerView only reuses holders between
     * cards with the same URL.
     */
    override fun getViewType(): Int {
        return url.hashCode()
    }

    override fun getExpiryTimeStamp(): Long {
        return NowUtils.hoursFromNow(24)
    }

    override fun getID(): String {
        return url
    }

    /**
     * Ordering is ignored, so this call has no effect.
     */
    override fun setOrdinal(ordinal: Double) {
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view: View = inflater.inflate(R.layout.card_image_loader, parent, false)
        val holder: RecyclerView.ViewHolder = ImageCardHolder(view)
        // The listener is set here and rebound in render to the card being shown.
        holder.itemView.setOnClickListener { openLink(it.context) }
        return holder
    }

    /**
     * No NEW_TASK flag is added here, so the context has to be able to start activities directly.
     * The callback runs only if startActivity returns normally.
     */
    open fun openLink(context: Context) {
        val uri = Uri.parse(deeplink)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra("medium", medium)
        context.startActivity(intent)
        onClick?.invoke(deeplink)
    }

    override fun render(holder: RecyclerView.ViewHolder?) {
        val cardHolder = holder as ImageCardHolder
        cardHolder.itemView.setOnClickListener { openLink(it.context) }
        val width = UiUitils.getScreenWidth()
        // The requested width is the screen width. Height is passed as 0.
        val thumbnail = ImageURLGenerator.getResizedImageUrl(this.url, width, 0)
        if (thumbnail != null && !thumbnail.isEmpty()) {
            val imageUrl: String = thumbnail
            val load = Picasso.get().load(imageUrl)
            load.tag("NOW_IMAGE_TAG")
            load.into(cardHolder.imageView)
        } else {
            // Cancelling first stops an earlier load into this recycled view from finishing over
            // the cleared image.
            Picasso.get().cancelRequest(cardHolder.imageView)
            cardHolder.imageView.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    class ImageCardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.image)
    }
}

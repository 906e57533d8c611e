/*
 * Wraps a RemoteDataCardInfo as an InfoCard. It supplies the card's id, view type, span, size,
 * expiry, ordering value and a content comparison. createViewHolder inflates the card layout into
 * the inner holder. render stores this card's info in the holder, then binds it: the holder loads
 * the image with Coil at screen width and opens the deeplink on tap.
 */
package com.norvofen.now.remote

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.card.MaterialCardView
import com.norvofen.R
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.now.CardSize
import com.norvofen.now.InfoCard
import com.norvofen.now.NowUtils

class RemoteDataCard(private val info: RemoteDataCardInfo) : InfoCard {
    /**
     * This is kept only in memory, starts at 0.0 and changes only through setOrdinal.
     */
    private var ord: Double = 0.0
    override fun getOrdinal(): Double = ord
    override fun setOrdinal(ordinal: Double) {
        ord = ordinal
    }
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        RemoteDataCardViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_remote_data_card, parent, false)
        )

    override fun getCardSize(): CardSize = CardSize.LARGE
    /**
     * This is recomputed on each call rather than fixed when the card is built.
     */
    override fun getExpiryTimeStamp(): Long = NowUtils.hoursFromNow(24)
    override fun getID(): String = info.key
    /**
     * The view type comes from the key's hash, so cards with equal keys share a view type and
     * recycled holders. Every holder of this card is the same class.
     */
    override fun getViewType(): Int = info.key.hashCode()
    override fun getSpanCount(): Int = info.span

    /**
     * Every field of RemoteDataCardInfo is compared here, one by one. The result matches the data
     * class equality of the two info values.
     */
    override fun isContentSame(other: InfoCard): Boolean {
        if (other !is RemoteDataCard) return false
        return other.info.key == info.key &&
                other.info.isEnabled == info.isEnabled &&
                other.info.amv == info.amv &&
                other.info.imageUrl == info.imageUrl &&
                other.info.deeplink == info.deeplink &&
                other.info.height == info.height &&
                other.info.width == info.width &&
                other.info.priority == info.priority &&
                other.info.span == info.span
    }

    override fun render(vh: RecyclerView.ViewHolder) {
        // Precondition: vh was made by createViewHolder of a RemoteDataCard, otherwise this cast
        // throws.
        val viewHolder = vh as RemoteDataCardViewHolder
        // A recycled holder may have been created by a different RemoteDataCard, so its boundInfo
        // is overwritten before bind and before any later tap.
        viewHolder.boundInfo = info
        viewHolder.bind()
    }

    /**
     * Inner class: the click listener and bind read the info of the card last rendered into this holder.
     */
    inner class RemoteDataCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val gifImageLoader = Coil.imageLoader(view.context)
        private val ivImage: ImageView = view.findViewById(R.id.ivImage)
        private val container: MaterialCardView = view.findViewById(R.id.container)
        /**
         * This starts as the info of the card that created the holder. render replaces it on each
         * bind.
         */
        var boundInfo: RemoteDataCardInfo = info

        init {
            // The deeplink is read from boundInfo when the tap happens, so the listener set once
            // in init follows whatever was bound last.
            container.setOnClickListener {
                val uri = Uri.parse(boundInfo.deeplink)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed activity handles this link.
                }
            }
        }

        fun bind() {
            // An empty imageUrl skips loading entirely.
            if (boundInfo.imageUrl.isNotEmpty()) {
                // The requested width is the screen width in pixels, since this card is LARGE.
                val imageUrl = ThumborBuilder.create(boundInfo.imageUrl)
                    .setWidthPx(UiUitils.getScreenWidth()).build()
                // The tag holds the last URL requested into this view. Binding the same URL again
                // sends no new request and shows no repeat crossfade. A different URL updates the
                // tag and loads again.
                if (imageUrl != ivImage.tag) {
                    ivImage.tag = imageUrl
                    val imageRequest: ImageRequest =
                        ImageRequest.Builder(view.context).data(imageUrl).crossfade(true)
                            .target(ivImage).build()
                    gifImageLoader.enqueue(imageRequest)
                }
            }
        }

    }
}

/*
 * Renders a sticker message as an image with no visible bubble. It overrides the base hooks to
 * give a transparent bubble color, no corner flags and a fixed text color. bindContent aligns the
 * time row by side, picks an image URL and hands it to the Coil loader.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import coil.request.ImageRequest

import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.models.ChatIdentifier
import com.norvofen.jyotish_call.messenger.models.Message
import com.norvofen.jyotish_call.messenger.models.MessageInterface
import com.norvofen.jyotish_call.messenger.models.ScaledImageComparator
import com.norvofen.jyotish_call.messenger.utils.Images
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.util.ColorUtils

class ChatStickerRowComponent(
    listener: MessageInterface,
    chat: ChatIdentifier,
    message: Message,
) : ChatRowComponent<ChatStickerViewHolder>(listener, chat, message) {

    val layoutId = R.layout.chat_layout_chat_item_sticker
    val showSeenStatus = true

    override fun bindContent(holder: ChatStickerViewHolder) {
        val rowGravity = if (chatIdentifier.isRead) {
            Gravity.START
        } else {
            Gravity.END
        }
        (holder.metaContainer.layoutParams as? LinearLayout.LayoutParams)?.apply {
            gravity = rowGravity
        }

        val context = holder.itemView.context
        // Takes the first key after sorting with ScaledImageComparator, provided
        // Utils.getImageSizeLimit allows at least one. With a limit of 0, no sizedImages, or a
        // null imageUrl for the chosen key, it falls back to stickerUrl.
        val sticker = message.sticker?.let {
            val sizedImages = it.sizedImages
            if (sizedImages != null) {
                sizedImages.keys
                    .sortedWith(ScaledImageComparator<String>())
                    .take(Utils.getImageSizeLimit(context))
                    .firstOrNull()
                    ?.let { key ->
                        sizedImages[key]
                    }?.imageUrl ?: it.stickerUrl
            } else {
                it.stickerUrl
            }
        }
        // If there is no sticker payload, nothing is loaded and the recycled view's image is cleared.
        if (sticker != null) {
            // Failures while building or enqueueing the request are printed and swallowed, so
            // binding continues.
            try {
                val imageRequest = ImageRequest.Builder(holder.stickerView.context)
                    .data(sticker)
                    .target(holder.stickerView)
                    .build()
                Images.imageLoader.enqueue(imageRequest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            holder.stickerView.setImageDrawable(null)
        }
    }

    override fun getContentLayoutId(): Int {
        return layoutId
    }

    /**
     * Transparent, so only the sticker image shows where the bubble would be.
     */
    override fun getBubbleColor(context: Context): Int {
        return Color.TRANSPARENT
    }

    override fun shouldUseSeenColor(): Boolean {
        return showSeenStatus
    }

    /**
     * With no flags, applyBubbleStyle only resets the corners to their base size.
     */
    override fun hasBubbleEdges(): Boolean {
        return false
    }

    override fun getPrimaryTextColor(context: Context): Int {
        return ColorUtils.getThemeAttrColor(
            context,
            R.attr.messenger_black_text_color
        )
    }

    override fun createViewHolder(view: View, parent: ViewGroup): ChatStickerViewHolder {
        return ChatStickerViewHolder(view)
    }
}

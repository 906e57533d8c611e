/*
 * A single sticker cell in the grid. It clears its image view and then asks the shared image
 * loader to fill it with the item's scaled image. The item and the inherited identifier are set by
 * the owning fragment after construction. They drive binding, diff identity and content
 * comparison. A missing item or image leaves the cell blank, and loader errors are only printed.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import com.norvofen.context
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.models.ChatStickerItem
import com.norvofen.jyotish_call.messenger.utils.Images
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class StickerRowComponent : RowComponent() {
    var item: ChatStickerItem? = null
    private val layoutId: Int = R.layout.sticker_item
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is StickerViewHolder) {
            return
        }
        // The cell is cleared first, so if there is no item or no scaled image it stays empty
        // instead of showing the previous image of a recycled holder.
        viewHolder.stickerImage.setImageDrawable(null)
        item?.let {
            // When getScaledImage returns null, no request is made and the cleared cell stays
            // blank.
            it.getScaledImage(viewHolder.context)?.apply {
                try {
                    Images.imageLoader.enqueue(
                        ImageRequest.Builder(viewHolder.stickerImage.context)
                            .data(this)
                            .target(viewHolder.stickerImage)
                            .build()
                    )
                } catch (e: Exception) {
                    // A failed enqueue is printed and the cell stays empty; it is not rethrown to
                    // the RecyclerView.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return StickerViewHolder(view)
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Rows of another type never match. Two sticker rows match when their items are equal,
        // including both being null.
        return (diffable as? StickerRowComponent)?.let { item == it.item } ?: false
    }

    override fun diffIdentifier(): Any {
        // Without an identifier, the row instance itself is the identity, so it matches only
        // itself.
        return identifier ?: this
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }
}

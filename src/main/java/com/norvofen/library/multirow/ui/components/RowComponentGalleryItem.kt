/*
 * Renders one gallery entry as a round thumbnail with an optional caption. bindViewHolder first
 * sets a round letter drawable as a placeholder, then has Picasso load a resized image over it.
 * Diff identity comes from the item key, and content equality from the whole GalleryItem.
 */
package com.norvofen.library.multirow.ui.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.library.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.squareup.picasso.Picasso

class RowComponentGalleryItem(
    val layout: Int = R.layout.layout_gallery_item_circular,
    val item: GalleryItem,
    val size: Int? = null
) : RowComponent() {
    override fun getLayoutResId(): Int {
        return layout
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return GalleryItemViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is GalleryItemViewHolder) {
            val context = viewHolder.itemView.context
            // Force the thumbnail to the requested square size, also on a holder recycled from
            // another gallery
            size?.let { imageSize ->
                val layoutParams = viewHolder.image.layoutParams
                layoutParams.width = imageSize
                layoutParams.height = imageSize
                viewHolder.image.layoutParams = layoutParams
            }
            // Without a size, the URL asks for a square of 100 dp converted through
            // UiUitils.dpToPixel, while the view keeps its layout size.
            val imageSize = size ?: UiUitils.dpToPixel(context, 100f).toInt()
            val url = ImageURLGenerator.getResizedImageUrl(item.imageUrl, imageSize, imageSize)
            // The letter is the caption's first character, or a space when the caption is empty.
            val avatarImage = TextDrawable.builder().beginConfig()
                .width(imageSize)
                .height(imageSize)
                .endConfig()
                .buildRound(
                    item.caption?.getOrElse(0) { ' ' }.toString(),
                    ColorGenerator.MATERIAL.getColor(item)
                )
            viewHolder.image.setImageDrawable(avatarImage)
            // An empty URL cancels any pending Picasso load on this recycled view, so an older
            // request cannot replace the letter drawable.
            if (url.isNotEmpty()) Picasso.get().load(url).placeholder(avatarImage).into(viewHolder.image)
            else Picasso.get().cancelRequest(viewHolder.image)

            viewHolder.caption?.let {
                // A null or empty caption hides the view; other captions go through
                // LanguageUtility before display.
                if(item.caption.isNullOrEmpty()) it.visibility = View.GONE
                else {
                    it.visibility = View.VISIBLE
                    it.text = LanguageUtility.getLocalizedString(item.caption)
                    item.captionColor?.let { color ->
                        it.setTextColor(color)
                    }
                }
            }
        }
    }

    /**
     * The id depends only on the item key, so two items with the same key get the same diff
     * identifier.
     */
    override fun diffIdentifier(): Any {
        return "HORIZONTAL-SCOLL-ITEM-${item.key}"
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        // Data class equality, so a change to the URL, caption or caption colour counts as changed
        // content.
        return other is RowComponentGalleryItem &&  other.item == item
    }


}

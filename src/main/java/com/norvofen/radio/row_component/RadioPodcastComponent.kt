/*
 * Shows a podcast as a rectangular image row. The component inflates the layout and passes its
 * podcast to a private holder on bind. The holder sets the title and loads the cover thumbnail
 * from Thumbor as a square 75dp in pixels. A text drawable generated from the title fills in when
 * there is no image, while loading and on error. Content sameness uses Podcast equality, so any
 * field change rebinds the row.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.radio.model.Podcast
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class RadioPodcastComponent(private val podcast: Podcast) : RowComponent() {

    override fun getLayoutResId(): Int = R.layout.item_rectangle_img_view

    override fun isContentSame(listItemDiffable: ListDiffable): Boolean =
            listItemDiffable is RadioPodcastComponent && listItemDiffable.podcast == podcast


    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bind(podcast)
        }
    }

    /**
     * The title and cover views are null-checked before use, so this holder also binds layouts
     * that lack either view.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val coverImage = itemView.findViewById<ImageView>(R.id.cover_image)
        private val titleText = itemView.findViewById<TextView>(R.id.title)
        fun bind(podcast: Podcast) {
            val title = podcast.title
            val image = podcast.coverImageThumbnail
            if (titleText != null) {
                titleText.text = title
            }
            // One pixel size, truncated by toInt, is used for both the generated drawable and the
            // Thumbor request, so the placeholder and the loaded cover have the same dimensions.
            val iconSizePx = UiUitils.dpToPixel(itemView.context, 75f).toInt()
            val profileTextDrawable = UserProfileTextDrawable.create(
                    title,
                    iconSizePx,
                    iconSizePx
            )
            if (coverImage != null) {
                // A null or empty cover URL shows the title drawable directly, with no network
                // request.
                if (image.isNullOrEmpty()) {
                    coverImage.setImageDrawable(profileTextDrawable)
                } else {
                    // Width and height are both set to the same pixel size, which requests a
                    // square thumbnail matching the placeholder.
                    val thumborBuilder = ThumborBuilder.create(image)
                    thumborBuilder.setWidthPx(iconSizePx)
                    thumborBuilder.setHeightPx(iconSizePx)
                    val imageUrl = thumborBuilder.build()
                    Picasso.get().load(imageUrl)
                            .placeholder(profileTextDrawable)
                            .error(profileTextDrawable)
                            .into(coverImage)
                }
            }
        }
    }
}

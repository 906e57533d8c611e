/*
 * Holds the views of one bookmark row and fills them from a Bookmark in bindView. The row shows
 * title, description, source, a resized thumbnail loaded with Picasso, and the time elapsed since
 * creation. Views are looked up once when the holder is built, and bindView runs again each time
 * the holder is reused for another bookmark.
 */
package com.norvofen.bookmark

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.news.service.NewsUtil
import com.squareup.picasso.Picasso

class BookmarkItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val msg: TextView = itemView.findViewById(R.id.message)
    private val title: TextView = itemView.findViewById(R.id.title)
    private val banner: ImageView = itemView.findViewById(R.id.image)
    private val source: TextView = itemView.findViewById(R.id.sourceView)
    private val card: View = itemView.findViewById(R.id.card)
    private val time: TextView = itemView.findViewById(R.id.time)
    private val icon = itemView.findViewById<View>(R.id.instantNewsIconView)

    fun bindView(bookmark: Bookmark) {
        // The icon view is hidden for every bookmark.
        icon.visibility = View.GONE
        title.text = bookmark.title
        msg.text = bookmark.description
        source.text = bookmark.source
        val ThumbnailUrl = bookmark.image
        // A null, empty or whitespace-only image hides the whole card, not just the image.
        if (!ThumbnailUrl.isNullOrBlank()) {
            card.visibility = View.VISIBLE
            banner.visibility = View.VISIBLE
            // The thumbnail is requested through ImageURLGenerator with sizes 120 and 100, and a
            // light grey placeholder shows while it loads.
            val coverImageUrl = ImageURLGenerator.getResizedImageUrl(ThumbnailUrl, 120, 100)
            val mPlaceholderColor = Color.LTGRAY
            Picasso.get()
                .load(coverImageUrl)
                .placeholder(ColorDrawable(mPlaceholderColor))
                .into(banner)
        } else {
            // A recycled holder hidden here is made visible again when it is later bound to a
            // bookmark that has an image.
            card.visibility = View.GONE
        }

        // createdAt is turned into elapsed-time text for display.
        time.text = NewsUtil.parseElapsedSecond(NewsUtil.getElapsedTime(bookmark.createdAt))
    }
}

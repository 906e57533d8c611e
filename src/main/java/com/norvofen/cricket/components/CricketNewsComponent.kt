/*
 * Shows one news item as a row in a multi-row list: createViewHolder inflates the given layout
 * into a NewsBodyView, and bindViewHolder fills it with a resized image, the title, a relative
 * published time and the source. Two components count as the same content when their NewsItem
 * values are equal.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.news.model.NewsItem
import com.norvofen.news.service.NewsUtil

class CricketNewsComponent(val item: NewsItem) : RowComponent() {
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return NewsBodyView(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_cricket_news_item
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is CricketNewsComponent && other.item == item
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as NewsBodyView
        val context = holder.itemView.context
        // Converts 72 dp to pixels for the current screen, for example 144 px at a density of 2,
        // and requests a square image of that size so the download matches the thumbnail.
        val size = UiUitils.dpToPixel(context, 72f).toInt()
        val imageUri = ImageURLGenerator.getResizedImageUrl(
            item.image_url,
            size,
            size
        )
        val publishedTime: String =
            NewsUtil.parseElapsedSecond(NewsUtil.getElapsedTime(item.lastUpdate))
        holder.setImageUrl(imageUri)
        holder.setNewsTitle(item.title)
        holder.setPublishedTime(publishedTime)
        holder.setNewsSource(item.source)
    }
}

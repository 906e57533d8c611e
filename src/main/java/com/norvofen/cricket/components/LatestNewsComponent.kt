/*
 * Renders a list of news items as a single row: createViewHolder inflates the layout from
 * getLayoutResId into a CricketNewsHolder, and bindViewHolder passes the whole newsItems list to
 * it. A fixed diff identifier makes every instance the same row, so only isContentSame decides
 * whether it rebinds.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.news.model.NewsItem

class LatestNewsComponent(
    val newsItems: List<NewsItem>,
) : RowComponent(), PaddingComponent {

    /**
     * Read only when a holder is created, so assigning it later does not reach holders already
     * made.
     */
    var listener: RowComponentClickListener? = null

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CricketNewsHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
            listener
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.row_component_horizontal_cricket_item_newscontainer
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is CricketNewsHolder) {
            viewHolder.bind(newsItems)
        }
    }

    override fun diffIdentifier(): Any {
        return "LATEST-NEWS"
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        item?.let {
            if (item !is LatestNewsComponent) return false
            if (newsItems.size != item.newsItems.size) return false
            // Sizes already match, so items compare by index with equals; [a, b] against [a, c]
            // maps to [true, false] and folds to false.
            return newsItems.mapIndexed { index, newsItem ->
                newsItem == item.newsItems[index]
            }.fold(true) { acc, b -> acc && b }
        } ?: return false
    }
}

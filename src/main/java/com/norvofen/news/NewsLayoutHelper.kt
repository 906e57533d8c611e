package com.norvofen.news

import android.text.TextUtils
import com.norvofen.news.model.NewsItem
import com.norvofen.news.model.NewsRowGroup

/**
 * Lays news items out in rows for the news lists.
 */
object NewsLayoutHelper {
    /** Screens at least this wide (dp) show items in a grid. */
    private const val GRID_MIN_WIDTH_DP = 600

    @JvmStatic
    fun createRowGroups(items: List<NewsItem>, screenWidthDp: Int): MutableList<NewsRowGroup> {
        return createRowGroups(items, screenWidthDp, screenWidthDp >= GRID_MIN_WIDTH_DP)
    }

    /**
     * In a list every item is a row of its own; every fifth item (from the first) that has an
     * image shows it across the row. In a grid the items go three to a row, the first one large
     * when it has an image.
     */
    @JvmStatic
    fun createRowGroups(items: List<NewsItem>, screenWidthDp: Int, useGrid: Boolean): MutableList<NewsRowGroup> {
        val groups = ArrayList<NewsRowGroup>()
        if (!useGrid) {
            for (i in items.indices) {
                val item = items[i]
                val layoutType = if (i % 5 == 0 && !TextUtils.isEmpty(item.image_url))
                    NewsRowGroup.LayoutType.SINGLE_ITEM_LARGE_IMAGE else NewsRowGroup.LayoutType.COLUMNS
                groups.add(NewsRowGroup(listOf(item), layoutType))
            }
            return groups
        }
        var start = 0
        while (start < items.size) {
            val row = items.subList(start, minOf(start + 3, items.size)).toList()
            val layoutType = if (row.size == 3 && !TextUtils.isEmpty(row[0].image_url))
                NewsRowGroup.LayoutType.ONE_N_TWO_IMAGE else NewsRowGroup.LayoutType.COLUMNS
            groups.add(NewsRowGroup(row, layoutType))
            start += 3
        }
        return groups
    }
}

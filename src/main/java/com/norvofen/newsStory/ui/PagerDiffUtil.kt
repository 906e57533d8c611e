package com.norvofen.newsStory.ui

import androidx.recyclerview.widget.DiffUtil
import com.norvofen.newsStory.model.NewsStoryWrapper

/**
 * The changes between two page lists of the story pager: pages are the same page when their keys
 * are, and their content when their stories are.
 */
class PagerDiffUtil(
    private val oldList: List<NewsStoryWrapper>,
    private val newList: List<NewsStoryWrapper>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].key == newList[newItemPosition].key

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].newsStory == newList[newItemPosition].newsStory
}

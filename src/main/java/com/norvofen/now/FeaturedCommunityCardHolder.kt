/*
 * Holds the card's title and its inner RecyclerView and creates the adapter for that list. On
 * construction it sets the list up with a single divider decoration, no change animations and a
 * horizontal layout.
 */
package com.norvofen.now

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.library.component.DividerItemDecoration

class FeaturedCommunityCardHolder<T>(view: View, showBannerView: (T) -> Boolean, bannerText: (T) -> String?,
                                     onClick: (view: View, item: FeaturedItem<T>) -> Unit,
                                     onMore: (View) -> Unit) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.card_title)

    private val items: RecyclerView = view.findViewById(R.id.featured_items)
    val adapter: FeaturedCommunityAdapter<T> = FeaturedCommunityAdapter(showBannerView, bannerText, onClick, onMore)

    init {
        val margin = Utilities.dpToPx(view.context, 8)
        val itemDecorationCount = items.itemDecorationCount
        // The count is taken before the loop, and index 0 is removed each time because the
        // remaining entries shift down, so every existing decoration is cleared and dividers do
        // not stack.
        for (i in 0 until itemDecorationCount) {
            items.removeItemDecorationAt(0)
        }
        items.addItemDecoration(DividerItemDecoration(0, margin))
        val defaultItemAnimator = DefaultItemAnimator()
        // Without change animations, rebinding rows after a new list is submitted does not
        // cross-fade them.
        defaultItemAnimator.setSupportsChangeAnimations(false)
        items.itemAnimator = defaultItemAnimator
        items.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        // Passing true removes and recycles the views of any earlier adapter before the new one is
        // attached.
        items.swapAdapter(adapter, true)
    }
}

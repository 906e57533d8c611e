/*
 * Hosts a horizontally paging strip of news rows inside one list item. The init block sets up the
 * adaptor, a three-row horizontal grid with scaled item sizes, a pager snap helper and, when the
 * context offers one, a shared view pool. bind then turns each NewsItem into a
 * CricketNewsComponent and hands the whole list to the adaptor. A click on any row goes through
 * dispatchComponentClick to the optional listener.
 */
package com.norvofen.cricket.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.norvofen.R
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.news.model.NewsItem

class CricketNewsHolder(
    view: View,
    val listener: RowComponentClickListener? = null
) : RecyclerView.ViewHolder(view) {
    val items: RecyclerView = view.findViewById(R.id.items)
    val adapter: EasyMultiRowAdaptor
    /**
     * Replaces the adaptor's rows with one component per item, in the same order. An empty list
     * leaves the strip empty.
     */
    fun bind(newsItems: List<NewsItem>) {
        val rowComponents = ArrayList<RowComponent>(newsItems.size)
        for (item in newsItems) {
            val component: RowComponent = CricketNewsComponent(item)
            component.addOnClickListener { view, rowComponent ->
                dispatchComponentClick(
                    this,
                    view,
                    rowComponent
                )
            }
            rowComponents.add(component)
        }
        adapter.setItems(rowComponents)
    }

    companion object {
        /**
         * Forwards a row click to the holder's listener. When no listener was given, the click is
         * dropped.
         */
        private fun dispatchComponentClick(
            holder: CricketNewsHolder,
            view: View,
            component: RowComponent
        ) {
            if (holder.listener != null) {
                holder.listener.onClick(view, component)
            }
        }
    }

    init {
        adapter = EasyMultiRowAdaptor()
        this.items.adapter = adapter
        // Items take only part of the available space so the next page stays partly visible
        val manager: LinearLayoutManager = object : GridLayoutManager(
            itemView.context,
            3,
            RecyclerView.HORIZONTAL, false
        ) {
            // Each item gets 90% of the list's inner size along the scroll axis. With a 1000 px
            // wide list and no padding, an item is 900 px wide.
            private val ratio = 0.90f
            private fun getHorizontalSpace(): Int {
                return width - paddingStart - paddingEnd
            }

            private fun getVerticalSpace(): Int {
                return width - paddingTop - paddingBottom
            }

            // All three layout-param factories pass through here, so every child gets the scaled
            // width or height for the current orientation, however its params were created.
            private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
                when (orientation) {
                    HORIZONTAL -> layoutParams.width = (getHorizontalSpace() * ratio).toInt()
                    VERTICAL -> layoutParams.height = (getVerticalSpace() * ratio).toInt()
                }
                return layoutParams
            }

            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                return scaledLayoutParams(super.generateDefaultLayoutParams())
            }

            override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
                return scaledLayoutParams(super.generateLayoutParams(lp))
            }

            override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
                return scaledLayoutParams(super.generateLayoutParams(c, attrs))
            }
        }
        // Six items are two columns of the three-row grid, prefetched while scrolling.
        manager.initialPrefetchItemCount = 6
        this.items.layoutManager = manager
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so any existing one is cleared before attaching.
        this.items.onFlingListener = null
        val helper: SnapHelper = PagerSnapHelper()
        helper.attachToRecyclerView(this.items)
        // When the hosting context supplies a view pool, the inner list shares it, so row views
        // can be reused across lists that use the same pool.
        if (itemView.context is ViewPoolContainer) {
            this.items.setRecycledViewPool((itemView.context as ViewPoolContainer).viewpool)
        }
    }
}

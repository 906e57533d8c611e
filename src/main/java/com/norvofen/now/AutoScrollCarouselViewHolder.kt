/*
 * Shows a list in a ViewPager2 inside a RecyclerView row, looping endlessly and paging itself on a
 * timer. With more than one item, the adapter list gets a copy of the last item in front and of
 * the first at the end; when paging settles on a copy, the pager jumps without animation to the
 * matching real page. A java.util.Timer posts each page advance to the UI thread, and touches or
 * drags stop it until the touch ends or the pager settles after the drag. Subclasses supply the
 * diff callback and create and bind the item holders.
 */
package com.norvofen.now

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norvofen.R
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

abstract class AutoScrollCarouselViewHolder<T : Any, U : RecyclerView.ViewHolder>(
    parent: ViewGroup,
    itemList: List<T>,
    @LayoutRes layoutResId: Int = R.layout.card_auto_scroll_carousel,
    autoscrollDelay:Long = 3000,
    pagerTransformer: ViewPager2.PageTransformer? = null,
    offscreenPageLimit: Int = 3
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    ) {
    private val itemList:List<T>
    private var autoScrollTimer: Timer? = null
    private var isStartedDragging = false
    /**
     * A size of exactly 1 skips padding, transformer and looping, and makes every scroll method
     * return at once.
     */
    private var totalItemSize=0
    /**
     * Index into the padded list, where 1 is the first real item.
     */
    private var currentPosition: Int = 0
    private var autoScrollDelay: Long

    private var viewPager: ViewPager2
    private val mAdapter: AutoScrollCarouselItemAdapter

    init {
        this.itemList=itemList
        autoScrollDelay = autoscrollDelay
        viewPager = itemView.findViewById(R.id.viewpager)
        mAdapter = AutoScrollCarouselItemAdapter()
        this.totalItemSize = itemList.size
        if (totalItemSize != 1) {
            viewPager.setPadding(20, 0, 20, 0)
            viewPager.offscreenPageLimit=offscreenPageLimit
            if (pagerTransformer != null) {
                viewPager.setPageTransformer(pagerTransformer)
            } else {
                viewPager.setPageTransformer(getDefaultPageTransformer())
            }
            initAutoScroll()
        }
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = mAdapter
        bind()
    }

    private fun bind() {
        if (totalItemSize != 1) {
            // E.g. [A, B, C] becomes [C, A, B, C, A]; an empty list throws here because last()
            // needs an element.
            val list = listOf(itemList.last()) + itemList + listOf(itemList.first())
            mAdapter.submitList(list)
            viewPager.setCurrentItem(1, false)
            currentPosition = 1
            startAutoScrollTimer()
        } else {
            mAdapter.submitList(itemList)
        }
    }
    private fun initAutoScroll() {

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val currentPage = viewPager.currentItem
                    // With the 5-entry example, settling on 4 jumps to 1 and settling on 0 jumps
                    // to 3.
                    if (currentPage == mAdapter.itemCount - 1) {
                        viewPager.setCurrentItem(1, false)
                    } else if (currentPage == 0) {
                        viewPager.setCurrentItem(mAdapter.itemCount - 2, false)
                    }
                    // reset current page
                    currentPosition = viewPager.currentItem
                    // reset timer if user started dragging item
                    if (isStartedDragging) {
                        isStartedDragging = false
                        startAutoScrollTimer()
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Stops only when the pager is dragging and a touch was forwarded through
                // startStopAutoScrollOnTouch.
                if (viewPager.scrollState == ViewPager2.SCROLL_STATE_DRAGGING && isStartedDragging) {
                    stopAutoScrollTimer()
                }
            }
        })
    }

    private fun startAutoScrollTimer() {
        if (totalItemSize == 1) return
        // Cancelling first keeps at most one timer running.
        stopAutoScrollTimer()

        autoScrollTimer = Timer()
        autoScrollTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Runs on the timer thread; the page change is posted so it happens on the UI
                // thread.
                // add the runnable in viewPager thread queue
                viewPager.post {
                    // Incremented on the UI thread; advancing onto the end copy is then wrapped by
                    // the idle callback.
                    currentPosition++
                    viewPager.setCurrentItem(currentPosition, true)
                }
            }
        }, autoScrollDelay, autoScrollDelay)
    }

    private fun stopAutoScrollTimer() {
        if (totalItemSize == 1) return
        if (autoScrollTimer != null) {
            // A cancelled Timer cannot be rescheduled, so each start creates a new one.
            autoScrollTimer!!.cancel()
            autoScrollTimer = null
        }
    }

    fun startAutoScroll() {
        if (totalItemSize == 1) return
        startAutoScrollTimer()
    }

    /**
     * DOWN and MOVE stop the timer, UP and CANCEL restart it, and any other action only sets the
     * drag flag.
     */
    fun startStopAutoScrollOnTouch(event: MotionEvent) {
        if (totalItemSize == 1) return
        isStartedDragging = true
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            stopAutoScrollTimer()
        } else if (event.action == MotionEvent.ACTION_UP) {
            startAutoScrollTimer()
        } else if (event.action == MotionEvent.ACTION_CANCEL) {
            startAutoScrollTimer()
        }
    }

    fun stopAutoScroll() {
        if (totalItemSize == 1) return
        isStartedDragging = false
        stopAutoScrollTimer()
    }

    private fun getDefaultPageTransformer(): ViewPager2.PageTransformer {
        return ViewPager2.PageTransformer { view: View, position: Float ->
            // scale pages by their distance from the center
            val currentPageScale =
                abs(1 - abs(position)) * SCALE_FACTOR + MIN_SCALE
            if (currentPageScale > 1) {
                view.scaleY = 1 - (currentPageScale - 1)
            } else {
                view.scaleY = currentPageScale
            }
        }

    }

    /**
     * Called while this constructor runs, before subclass properties are initialised.
     */
    abstract fun diffUtilsCallback():DiffUtil.ItemCallback<T>
    abstract fun bindItemViewHolder(viewholder: U, item: T)
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): U

    inner class AutoScrollCarouselItemAdapter(): ListAdapter<T, U>(diffUtilsCallback()) {

        override fun onBindViewHolder(holder: U, position: Int) {
            bindItemViewHolder(holder, getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U {
            return createItemViewHolder(parent, viewType)
        }
    }

    companion object {
        const val MIN_SCALE = 0.85f
        const val SCALE_FACTOR = 0.14f
        const val TAG ="AutoScrollCarousel"
    }
}

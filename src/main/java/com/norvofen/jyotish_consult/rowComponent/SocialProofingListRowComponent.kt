/*
 * Shows a list of social-proofing events as a pager row that moves to the next card every three
 * seconds. The row component inflates the pager layout, creates the inner view holder, hands it
 * the event list on bind, and compares rows by their event lists. The holder owns the card
 * adapter, the pager and one Timer. User drags, the card adapter's callback and the lifecycle
 * owner's pause and resume each stop or restart that timer. The holder adds itself as a lifecycle
 * observer when built and removes itself on destroy.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norvofen.R
import com.norvofen.context
import com.norvofen.jyotish_consult.model.SocialProofingEvents
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import java.util.Timer
import java.util.TimerTask

class SocialProofingListRowComponent(
    val eventList: List<SocialProofingEvents>,
    private val lifecycleOwner: LifecycleOwner,
) : RowComponent() {

    override fun getLayoutResId(): Int {
        return R.layout.social_proofing_view_pager
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return SocialProofingRecyclerViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SocialProofingRecyclerViewHolder) {
            viewHolder.bind(eventList)
        }
    }

    /**
     * Null or any other row type counts as changed; otherwise list equality compares the events
     * element by element, so equal events in a new list instance count as unchanged.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other !is SocialProofingListRowComponent) false else {
            other.eventList == eventList
        }
    }

    inner class SocialProofingRecyclerViewHolder(val view: View) :
        RecyclerView.ViewHolder(view),
        DefaultLifecycleObserver {

        // The card adapter reports 0 to pause and 1 to resume auto-scrolling
        val adapter: SocialProofingCardAdapter =
            SocialProofingCardAdapter { state: Int ->
                when (state) {
                    0 -> {
                        stopAutoScroll()
                    }

                    1 -> {
                        startAutoScroll()
                    }
                }
            }

        val viewPager2: ViewPager2 = view.findViewById(R.id.social_proofing_view_pager)

        /**
         * Null while stopped; a cancelled Timer cannot be scheduled again, so each start builds a
         * new one.
         */
        private var autoScrollTimer: Timer? = null
        /**
         * Holds the last page set by the timer; each automatic step starts from the pager's
         * current page, so a swipe is taken into account.
         */
        var currentItem = 0

        init {
            context.resources.getDimensionPixelSize(R.dimen.home_card_content_padding)

            viewPager2.adapter = adapter

            // A drag stops the timer and settling to idle restarts it, so the three-second wait
            // counts from the end of the last swipe.
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            stopAutoScroll()
                        }

                        ViewPager2.SCROLL_STATE_IDLE -> {
                            startAutoScroll()
                        }
                    }
                }
            })

            // Set up auto-scrolling
            startAutoScroll()

            // A Lifecycle replays missed events to a new observer, so if the owner is already
            // resumed, onResume runs here and replaces the timer started just above.
            lifecycleOwner.lifecycle.addObserver(this)
        }

        fun startAutoScroll() {
            // Cancelling first keeps at most one timer per holder; without it every idle callback
            // or resume would leave another timer thread paging the same pager.
            stopAutoScroll()
            autoScrollTimer = Timer()
            autoScrollTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // The TimerTask runs on the Timer's own thread, so the page change is posted
                    // to the view's thread.
                    viewPager2.post {
                        // Scroll to the next item
                        val count = adapter.itemCount
                        if (count == 0) return@post
                        // Example: with 4 cards on page 3, (3 + 1) % 4 = 0, which wraps back to
                        // the first card.
                        currentItem =
                            (viewPager2.currentItem + 1) % count
                        viewPager2.setCurrentItem(currentItem, true)
                    }
                }
            }, 3000, 3000)  // Auto-scroll every 3 seconds
        }

        fun stopAutoScroll() {
            autoScrollTimer?.cancel()
            autoScrollTimer = null
        }

        fun bind(data: List<SocialProofingEvents>) {
            // Only the card adapter gets the data; the timer's wrap-around reads the adapter's
            // item count.
            adapter.setItems(data)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            stopAutoScroll()
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            startAutoScroll()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }
}

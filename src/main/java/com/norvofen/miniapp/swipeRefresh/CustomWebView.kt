package com.norvofen.miniapp.swipeRefresh

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import androidx.core.view.NestedScrollingChildHelper

/**
 * WebView that acts as a nested scrolling child. Every nested-scroll call is forwarded to
 * childHelper, so a parent can take part of a vertical drag before or after the page scrolls.
 */
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    WebView(context, attrs) {


    private val childHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    /**
     * Scroll pre flinging
     *
     * @param velocityX Speed information for scrolling operations on the x-axis
     * @param velocityY Velocity information for a scroll operation on the y-axis
     * @return True if the parent consumed the fling, false otherwise
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    /**
     * Pre-scrolling
     *
     * @param dx Change value from the x-axis
     * @param dy Change value from the y-axis
     * @param consumed Output for the distances consumed by the parent
     * @return True if the parent consumed some or all of the scroll delta
     */
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }


    /**
     * Scroll unconsumed
     *
     * @param dxUnconsumed Unconsumed values from the x-axis
     * @param dyUnconsumed Unconsumed values from the y-axis
     * @return True if the event was dispatched to a nested scrolling parent
     */
    override  fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                       offsetInWindow: IntArray?
    ): Boolean {
        return childHelper
            .dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }


    /**
     * The method to judge whether it belongs to propagation
     *
     * @return True: belong to, False: non-belonging
     */
    override  fun hasNestedScrollingParent() = childHelper.hasNestedScrollingParent()

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled()
    }

    private var isOverScrolling = false

    private fun setOverScrolling(isOverScrolling: Boolean){
        this.isOverScrolling = isOverScrolling
    }

    public fun getCanPullToRefresh() : Boolean {
        return this.isOverScrolling
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // The flag is true only when the page is at its top (scrollY <= 0) and the vertical scroll
        // was clamped, which means the user is pulling past the top. It is cleared again on every
        // down and up.
        setOverScrolling(scrollY <= 0 && clampedY)
    }

    /**
     * This paging slop serves two purposes: it is the distance a drag must pass before nested
     * scrolling starts, and it is the margin used when deciding isScrollable.
     */
    private val scrollSlop: Int = ViewConfiguration.get(context).scaledPagingTouchSlop

    private var nestedScrolled = false
    private var nestedOffsetY = 0
    private var lastY = 0
    private var firstY = 0
    private val mScrollOffset = IntArray(2)
    private val mScrollConsumed = IntArray(2)
    private var firstScroll = true
    private var scrollExcessPlay = false
    private var downScrollY = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        var result = false
        // This is a copy, so the offsetLocation calls below never shift the caller's event.
        // Branches that pass ev pass the unshifted original.
        val event = MotionEvent.obtain(ev)
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
            setOverScrolling(false)
            isTouching = true
        }
        val y = event.y.toInt()
        // The view itself may have moved in the window during the nested scroll, so the copy is
        // shifted by that offset to keep y positions consistent.
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                // Nested scrolling starts only once the finger has left the slop
                // and the page has moved since the touch went down
                if ((!scrollExcessPlay || Math.abs(firstY - y) >= scrollSlop) &&
                    (downScrollY == 0 || downScrollY != scrollY)
                ) {
                    // dy is positive when the finger moves up. For example, lastY 500 and y 480
                    // give dy 20.
                    var dy = lastY - y
                    if (scrollExcessPlay) {
                        scrollExcessPlay = false
                        startNestedScroll(View.SCROLL_AXIS_VERTICAL)
                    }
                    // The parent sees the delta first. Whatever it consumed is removed from dy
                    // before the WebView scrolls.
                    if (dispatchNestedPreScroll(0, dy, mScrollConsumed, mScrollOffset)) {
                        dy -= mScrollConsumed[1]
                        event.offsetLocation(0f, (-mScrollOffset[1]).toFloat())
                        nestedOffsetY = mScrollOffset[1]
                        lastY = y - mScrollOffset[1]
                    }
                    result = super.onTouchEvent(event)
                    // The remaining dy is offered to the parent as unconsumed. nestedScrolled
                    // records whether a parent took it.
                    if (dispatchNestedScroll(0, mScrollConsumed[1], 0, dy, mScrollOffset)) {
                        event.offsetLocation(0f, (mScrollOffset[1]).toFloat())
                        nestedOffsetY = mScrollOffset[1]
                        lastY -= dy
                        nestedScrolled = true
                    } else {
                        nestedScrolled = false
                    }
                    event.recycle()
                    return result
                }
                // Until the gate opens, the WebView gets the unshifted event. lastY follows the
                // finger so the first dispatched dy is a single step, not the whole drag.
                result = super.onTouchEvent(ev)
                lastY = y
            } else {
                result = super.onTouchEvent(event)
            }
            MotionEvent.ACTION_DOWN -> {
                result = super.onTouchEvent(ev)
                // Arms the slop check, so startNestedScroll runs once per gesture, on the first
                // move past the slop.
                scrollExcessPlay = true
                if (firstScroll) {
                    lastY = y
                    firstScroll = false
                } else {
                    lastY = y
                }
                firstY = y
                // Compared on each move, so that nested scrolling waits until the page has
                // actually scrolled, unless the touch began at the top.
                downScrollY = scrollY
            }
            // Ends the nested scroll and clears the touch and over-scroll flags, which are only
            // meaningful during a gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouching = false
                setOverScrolling(false)
                result = super.onTouchEvent(ev)
                stopNestedScroll()
            }
            else -> result = super.onTouchEvent(ev)
        }
        event.recycle()
        return result
    }

    /**
     * Set InitializationNestedScroll
     * Scroll Set to make proper Bubbling
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.setNestedScrollingEnabled(enabled)
    }

    /**
     * Prepare propagation start
     *
     * @param axes target affect axis (In this case, SCROLL_AXIS_VERTICAL)
     * @return Propagation Result
     */
    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes)
    }

    /**
     * Propagation ended
     */
    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }


    /**
     * With OVER_SCROLL_IF_CONTENT_SCROLLS, over-scroll effects only appear when the content is
     * larger than the view.
     */
    init {
        // Initializing NestedScroll
        isNestedScrollingEnabled = true
        // Set OverScrollMode to ifContentScrolls.
        overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
    }

    /**
     * -1 means not computed yet. Reading the value forces computeVerticalScrollRange, which stores
     * the result as a side effect.
     */
    var verticalScrollRange = -1
        get() {
            if (field == -1) {
                this.computeVerticalScrollRange()
            }
            return field
        }

    public var isScrollable: Boolean = false
        private set(value) {
            field = value
        }

    public var isTouching: Boolean = false
        private set(value) {
            field = value
        }

    private var scrollableHeight: (() -> Int)? = null

    public override fun computeVerticalScrollRange(): Int {
        return super.computeVerticalScrollRange().also { contentVerticalRange ->
            verticalScrollRange = contentVerticalRange
            // Content counts as scrollable only if it exceeds the view height plus the slop plus
            // any extra height (0 when scrollableHeight is null). For example, height 1000 and
            // slop 20 require a range above 1020.
            isScrollable =
                contentVerticalRange > (this.height + scrollSlop + (scrollableHeight?.invoke() ?: 0))
            // Nested scrolling is turned back on as soon as the content can scroll.
            if (isScrollable && !isNestedScrollingEnabled) {
                isNestedScrollingEnabled = true
            }
        }
    }

    /**
     * Routed through scrollTo so the clamping below applies to relative scrolls as well.
     */
    override fun scrollBy(x: Int, y: Int) {
        scrollTo(scrollX + x, scrollY + y)
    }

    /**
     * Clamps the position to the range 0 to (range minus extent). For example, with range 3000 and
     * extent 1000, y 2500 becomes 2000 and y -50 becomes 0.
     */
    override fun scrollTo(x: Int, y: Int) {
        var tempX: Int = x
        var tempY: Int = y
        if (x < 0) {
            tempX = 0
        } else if (x > computeHorizontalScrollRange() - computeHorizontalScrollExtent()) {
            tempX = computeHorizontalScrollRange() - computeHorizontalScrollExtent()
        }

        if (y < 0) {
            tempY = 0
        } else if (y > computeVerticalScrollRange() - computeVerticalScrollExtent()) {
            tempY = computeVerticalScrollRange() - computeVerticalScrollExtent()
        }
        super.scrollTo(tempX, tempY)
    }
}

/*
 * Snaps a horizontally scrolling LinearLayoutManager list so that the chosen item's leading edge
 * lines up with the padded start; other orientations and other managers use LinearSnapHelper's
 * centring. findSnapView picks the first visible item if at least half of it still shows,
 * otherwise the next one, and gives no snap once the end is reached. calculateDistanceToFinalSnap
 * turns the chosen view into an x offset with y left at 0.
 */
package com.norvofen.now

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snap a RecyclerView to the start position while performing scrolling
 */
class StartSnapHelper : LinearSnapHelper() {
    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        // For example, a decorated start of -40 and a start padding of 16 give -56, a scroll of 56
        // px back toward the start.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
    ): IntArray? {
        if (layoutManager.canScrollHorizontally()) {
            val out: MutableList<Int> = ArrayList()
            // Only the x distance is computed; y stays 0 because this path handles horizontal
            // scrolling only.
            out.add(distanceToStart(targetView, getHorizontalHelper(layoutManager)))
            out.add(0)
            return out.toIntArray()
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView)
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return OrientationHelper.createHorizontalHelper(layoutManager)
    }

    private fun getStartView(
        layoutManager: RecyclerView.LayoutManager,
        orientationHelper: OrientationHelper,
    ): View? {
        // A smart cast; findSnapView calls this only with a LinearLayoutManager.
        layoutManager as LinearLayoutManager
        val firstChild: Int = layoutManager.findFirstVisibleItemPosition()
        val isLastItem: Boolean =
            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1
        // Returning null means no snap, so once the last item is fully visible the list is not
        // pulled back to align the first item.
        if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
            return null
        }
        val child: View? = layoutManager.findViewByPosition(firstChild)
        // With a width of 200, an end at 120 is at least 100, so the first item is snapped back
        // into view; an end at 80 moves the snap to the next item.
        if (orientationHelper.getDecoratedEnd(child) >= orientationHelper
                .getDecoratedMeasurement(child) / 2 && orientationHelper.getDecoratedEnd(child) > 0
        ) {
            return child
        } else {
            // When the only fully visible item is the last one, no snap is made.
            return if ((layoutManager).findFirstCompletelyVisibleItemPosition() ==
                layoutManager.getItemCount() - 1
            ) {
                null
            } else {
                // findViewByPosition returns null if that item is not laid out, which also means
                // no snap.
                layoutManager.findViewByPosition(firstChild + 1)
            }
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager))
            }
            return super.findSnapView(layoutManager)
        } else {
            return super.findSnapView(layoutManager)
        }
    }
}

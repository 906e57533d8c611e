/*
 * Scrolls the fragment's chat list so index 0 sits flush at the top, and does nothing without a
 * linear layout manager.
 */
package com.norvofen.jyotish_call.messenger.fragment

import androidx.recyclerview.widget.LinearLayoutManager

internal class ScrollToTopRunnable(private val fragment: ChatWindowFragment) : Runnable {
    override fun run() {
        // scroll to top
        val llm = fragment.recyclerView?.layoutManager as? LinearLayoutManager
        llm?.scrollToPositionWithOffset(0, 0)
    }
}

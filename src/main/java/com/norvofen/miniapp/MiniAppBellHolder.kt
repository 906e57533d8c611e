package com.norvofen.miniapp

import android.view.View
import com.norvofen.R

/**
 * The bell of the mini app home's menu: opens the service messages on a tap, and shows its
 * badge while unseen messages are waiting.
 */
class MiniAppBellHolder(private val view: View?, onClick: () -> Unit) {
    init {
        view?.setOnClickListener { onClick() }
        setCount(0)
    }

    fun setCount(count: Int) {
        view?.findViewById<View>(R.id.count)?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}

/*
 * A vertical RecyclerView that owns one LastOverAdapter; setLastOver passes the over and the row
 * click callback on to it.
 */
package com.norvofen.cricket

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.cricket.entities.Over

class LastOverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private val lm = LinearLayoutManager(context, VERTICAL, false)
    private val ad = LastOverAdapter()

    init {
        layoutManager = lm
        // With nested scrolling off, scroll gestures are not shared with a scrolling parent.
        isNestedScrollingEnabled = false
        adapter = ad
    }

    fun setLastOver(over: Over?, onClick: () -> Unit) {
        ad.submitLastOver(over)
        ad.setOnClick(onClick)
    }
}

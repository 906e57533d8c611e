/*
 * A RecyclerView that lays out one over's items in a single horizontal row. Its layout manager,
 * adapter and item animator are created with the view and attached once in init. setOver is the
 * only entry point, and it passes the over to the adapter's diffing submit.
 */
package com.norvofen.cricket

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.cricket.entities.Over

class OverDisplayView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyle : Int = 0) : RecyclerView(context,attrs, defStyle){
    private val lm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val ad = OverDisplayAdapter()
    private val animator = OverItemAnimator()
    init {
        layoutManager = lm
        adapter = ad
        itemAnimator = animator
    }

    fun setOver(over: Over?) {
        ad.submitOver(over)
    }
}

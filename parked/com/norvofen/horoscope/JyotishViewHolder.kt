/*
 * Holds a recycler row of jyotish thumbnails: the view's card_items StackRecyclerView is given its
 * own CallCardJyotishAdapter once, when the holder is built.
 */
package com.norvofen.horoscope

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.now.CallCardJyotishAdapter
import com.norvofen.sociallayer.ui.view.StackRecyclerView

class JyotishViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var jyotishes: StackRecyclerView = view.findViewById(R.id.card_items)
    val adapter = CallCardJyotishAdapter(R.layout.layout_jyotish_card_thumb_small)

    init {
        jyotishes.setAdapter(adapter)
    }
}

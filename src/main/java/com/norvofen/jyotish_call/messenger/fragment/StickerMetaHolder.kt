/*
 * Holds the meta row's text view, looked up once when each row view is inflated.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R

class StickerMetaHolder constructor(view: View): RecyclerView.ViewHolder(view) {
    val metaText: TextView = view.findViewById(R.id.meta)
}

/*
 * Holds the row's time TextView, looked up once when the holder is created.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R

class ChatingTimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val timeView = view.findViewById<TextView>(R.id.time)

}

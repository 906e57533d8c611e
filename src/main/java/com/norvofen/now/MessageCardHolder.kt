/*
 * A holder that only looks up its nested recycler_view for callers to fill.
 */
package com.norvofen.now

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class MessageCardHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

}

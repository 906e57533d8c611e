/*
 * Holds the nested RecyclerView where ChatOnlineRowComponent places its strip. The type is
 * non-null, so the layout must contain recycler_view.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R

class ChatOnlineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
}

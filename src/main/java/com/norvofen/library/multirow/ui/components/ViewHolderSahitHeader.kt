package com.norvofen.library.multirow.ui.components

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.R

class ViewHolderSahitHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.tvTitle)
    private val clickMsgView: TextView = itemView.findViewById(R.id.saait_click_msg)

    /**
     * The click message shows only when position is 0; every other value hides it, so recycled holders
     * reset.
     */
    fun bindHeader(title: String, position: Int) {
        titleView.text = title
        if (position == 0) {
            clickMsgView.visibility = View.VISIBLE
        } else {
            clickMsgView.visibility = View.GONE
        }
    }
}

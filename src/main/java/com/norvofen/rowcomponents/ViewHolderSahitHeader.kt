/*
 * Binds a section header row. The title text is always set, and the row's index decides whether
 * the click-message view is shown or hidden.
 */
package com.norvofen.rowcomponents

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class ViewHolderSahitHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvTitle: TextView
    private val tvSahitClickMsg: TextView

    init {
        tvTitle = itemView.findViewById<View>(R.id.tvTitle) as TextView
        tvSahitClickMsg = itemView.findViewById<View>(R.id.saait_click_msg) as TextView
    }

    fun bindView(title: String, index: Int) {
        tvTitle.text = title
        // Only the first header shows the click hint
        if (index == 0) {
            tvSahitClickMsg.visibility = View.VISIBLE
        } else {
            // Hiding the hint for every other index, negatives included, resets recycled holders
            // that last showed it.
            tvSahitClickMsg.visibility = View.GONE
        }
    }
}

/*
 * Shows a small placeholder row whose title text is the given message, defaulting to a fixed
 * sentence. @JvmOverloads also gives Java callers a no-argument constructor.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketNoInformationSmallComponent @JvmOverloads constructor(
    val message: String = "Information not available"
) : RowComponent() {
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return NoInformationHolder(view)
    }

    override fun diffIdentifier(): Any {
        // This identifier differs from the large variant's, so the two placeholders are never
        // diffed as the same row. Content differs only when the message text changes, and that
        // triggers a rebind.
        return "CRICKET-GAME-NO-INFORMATION-SMALL"
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is CricketNoInformationSmallComponent && message == other.message
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        val textView = viewHolder.itemView.findViewById<TextView>(R.id.title)
        textView.text = message
    }

    override fun getLayoutResId(): Int {
        return R.layout.row_component_cricket_game_info_not_available_small
    }
}

/*
 * Builds a row with a save button and a privacy text by inflating chat_profile_bottom_view into a
 * ChatProfileBottomViewHolder. The row carries no data, so each bind only hides the privacy text
 * and attaches new click listeners that forward to the ChatProfileBottomListener.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ChatProfileBottomRowComponent(private val listener: ChatProfileBottomListener) :
    RowComponent() {

    override fun getLayoutResId() = layoutId

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ChatProfileBottomViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ChatProfileBottomViewHolder)
            return
        with(viewHolder) {
            // Both click listeners share the same ChatProfileBottomListener and differ only in
            // their integer: 0 for the save button and 1 for the privacy text.
            saveButton.setOnClickListener(ChatProfileBottomClickListener(listener, 0))
            privacyText.visibility = View.GONE
            privacyText.setOnClickListener(
                ChatProfileBottomClickListener(
                    listener,
                    1
                )
            )
        }
    }

    /**
     * Falls back to this component instance when no identifier is set.
     */
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    /**
     * Returns true for any argument, including null, because the row has no content to compare.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return true
    }

    companion object {
        val layoutId = R.layout.chat_profile_bottom_view
    }
}

/*
 * Describes one event row in a RecyclerView list. It holds the row's text and an optional image
 * address, gives a key and a content check for list diffing, inflates the layout held in layoutId,
 * and fills a ViewHolderEventItem from its fields. bindViewHolder reads the fields only when the
 * row is bound, so they must be set before then.
 */
package com.norvofen.rowcomponents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class EventRowComponent : RowComponent() {
    var imageURL: String? = null
    var layoutId = R.layout.item_event
    var eventDate: String = ""
    var eventName: String = ""
    var daysRemaining: String = ""
    var header: String = ""
    override fun getLayoutResId(): Int = layoutId

    /**
     * Uses the component object itself when identifier is null, so the key is never null.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier!!
        } else this
    }

    /**
     * Header is part of the comparison, so a row whose only change is its header counts as
     * changed and is rebound.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        // layoutId is not compared, so two rows that differ only in layout count as the same
        // content.
        return other is EventRowComponent
                && eventName == other.eventName && eventDate == other.eventDate && imageURL == other.imageURL
                && daysRemaining == other.daysRemaining && header == other.header
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolderEventItem(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A holder of any other type is skipped without being bound.
        if (viewHolder is ViewHolderEventItem) {
            viewHolder.bindView(
                header,
                eventDate,
                eventName,
                daysRemaining,
                imageURL
            )
        }
    }

    companion object {
        const val TAG = "RowComponentTwoLinesAndImage"
    }
}

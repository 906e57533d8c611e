/*
 * Shows the latest result message of a MatchUpdate in a list row through LatestResultViewHolder.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.cricket.entities.MatchUpdate
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class LastResultComponent(val match: MatchUpdate?) : RowComponent(), PaddingComponent {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is LatestResultViewHolder) {
            // A null match or message writes an empty string, which clears text left by an earlier
            // bind of a recycled holder.
            viewHolder.result.text = match?.resultMessage ?: ""
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return LatestResultViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun diffIdentifier(): Any {
        // The fixed identifier treats any two such rows as the same item. A change is detected
        // only when the new match is unequal to the old one.
        return "LAST-RESULT"
    }

    override fun isContentSame(item: ListDiffable): Boolean {
        return item is LastResultComponent && item.match == match
    }

    override fun getLayoutResId(): Int = R.layout.layout_cricket_latest_result
}

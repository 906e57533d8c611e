/*
 * Wraps one video path as a multirow list row: it inflates the photos-folder layout, hands the
 * path and click listener to VideoItemViewHolder on bind, and compares rows by path when the
 * adapter diffs.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.utils.SingleClickListener
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

internal class VideoItemRowComponent(val listener: SingleClickListener) : RowComponent() {
    private val layoutId = R.layout.adapter_photosfolder

    var videoPath: String? = null

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is VideoItemViewHolder) {
            // videoPath must be set before binding, because the !! throws if it is still null.
            viewHolder.videoPath(videoPath!!, listener)
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return VideoItemViewHolder(view)
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable is VideoItemRowComponent) {
            diffable.videoPath == videoPath
        } else false
    }

    /**
     * Falls back to the row object itself, so a row with no identifier only matches the same
     * instance.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier!!
        } else this
    }
}

/*
 * Shows one list row that holds either an add button or a progress bar, depending on whether files
 * are loading. createViewHolder inflates the layout and NewUploadHolder looks up the two views
 * once. bindViewHolder then switches which of them is visible. For diffing, every instance counts
 * as the same item, and the row is redrawn only when the loading flag changes.
 */
package com.norvofen.taligali.view.row

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

open class NewUploadComponent(
    val isLoadingFiles: Boolean
) : RowComponent() {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? NewUploadHolder)?.let { holder ->
            if (isLoadingFiles) {
                // INVISIBLE rather than GONE keeps the hidden view's space, so the row keeps its
                // size when the state flips.
                holder.button?.visibility = View.INVISIBLE
                holder.progress?.visibility = View.VISIBLE
            } else {
                holder.button?.visibility = View.VISIBLE
                holder.progress?.visibility = View.INVISIBLE
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return NewUploadHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_gt_user_story_new_content
    }

    /**
     * A fixed key means any two instances are treated as the same row.
     */
    override fun diffIdentifier(): Any {
        return "new-upload-content"
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        return (item is NewUploadComponent) && (this.isLoadingFiles == item.isLoadingFiles)
    }

    class NewUploadHolder constructor(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val button: Button? = itemView.findViewById(R.id.add_new)
        val progress: ProgressBar? = itemView.findViewById(R.id.progress)
    }
}

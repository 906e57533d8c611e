/*
 * Describes a section header row whose title and index are shown by a ViewHolderSahitHeader. It
 * does not override diffIdentifier, so its diff key comes from RowComponent.
 */
package com.norvofen.rowcomponents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RowComponentSaaitHeader : RowComponent() {
    var title: String = ""
    var layoutId = R.layout.row_component_sahit_header
    var index: Int = 0
    override fun getLayoutResId(): Int = layoutId

    override fun isContentSame(other: ListDiffable?): Boolean {
        // index is compared because it controls the click hint. A header that moves from index 0
        // to 1 counts as changed and is rebound, which hides the hint.
        return other is RowComponentSaaitHeader && title == other.title && index == other.index
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolderSahitHeader(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolderSahitHeader) {
            viewHolder.bindView(title, index)
        }
    }

    companion object {
        const val TAG = "RowComponentSaaitHeader"
    }
}

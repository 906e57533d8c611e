/*
 * Describes one chat list row that shows an image loaded from a file path held in item.
 * createViewHolder inflates the given layout into an ImageViewHolder, and bindViewHolder passes it
 * the path and the click listener. isContentSame and diffIdentifier let the multirow library
 * compare old and new rows.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ImageRowComponent(val listener: OnClickItem) : RowComponent() {
    val layoutId = R.layout.chat_image_item
    var item: String? = null

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Binding is skipped when item is null, so a recycled holder keeps whatever it showed
        // before.
        if (viewHolder is ImageViewHolder && null != item) {
            viewHolder.bindView(item!!,listener)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ImageViewHolder(view)
    }

    override fun isContentSame(other: ListDiffable): Boolean {
        // Rows of any other type never match; two image rows match only when their path strings
        // are equal, null included.
        return if (other !is ImageRowComponent) {
            false
        } else item == other.item
    }

    override fun diffIdentifier(): Any {
        // Without an identifier the row object itself is the id; this class does not override
        // equals, so it matches only itself.
        return if (null != identifier) identifier!! else this

    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    companion object {
        val TAG = "ImageRowComponent"
    }
}

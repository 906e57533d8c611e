/*
 * Holds one horizontal gallery row: optional title and action labels above a nested RecyclerView
 * of gallery items. bindView first shows or hides the labels, then gives the nested adaptor one
 * RowComponentGalleryItem per GalleryItem, each with a click handler. A click on an item writes
 * that item's key into the parent RowComponentHorizontalGallery and reports the parent, not the
 * item, to the caller's listener.
 */
package com.norvofen.library.multirow.ui.components

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.library.R
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener

class HorizontalScrollViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * One adaptor per holder, kept across binds; bindView only passes new items to it.
     */
    val adaptor: EasyMultiRowAdaptor = EasyMultiRowAdaptor()
    val titleText: TextView? = itemView.findViewById(R.id.title)
    val actionText: TextView? = itemView.findViewById(R.id.action)
    /**
     * A single-span GridLayoutManager in horizontal orientation lays the items out in one
     * sideways-scrolling line.
     */
    val itemList = itemView.findViewById<RecyclerView?>(R.id.items)?.apply {
        layoutManager = GridLayoutManager(
            itemView.context, 1, RecyclerView.HORIZONTAL, false
        )
        adapter = adaptor
        val context: Context = this.context
        // When the context provides a view pool, the nested lists of all rows draw item views from
        // that shared pool.
        if (context is ViewPoolContainer) setRecycledViewPool(context.getViewpool())
    }

    private fun initHolderParams(
        title: String?,
        titleColor: Int?,
        action: String?,
        actionColor: Int?
    ) {

        titleText?.let {
            // Null or blank text hides the label. A null colour leaves the current text colour,
            // which may remain from an earlier bind of this recycled holder.
            if (title.isNullOrBlank()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = title
                titleColor?.let { color ->
                    it.setTextColor(color)
                }
            }

        }
        actionText?.let {
            if (action.isNullOrBlank()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = action

                actionColor?.let { color ->
                    it.setTextColor(color)
                }
            }
        }
    }

    fun bindView(
        parent: RowComponentHorizontalGallery,
        galleryLayout: Int,
        items: List<GalleryItem>,
        thumbSize: Int?,
        title: String?,
        titleColor: Int?,
        action: String?,
        actionColor: Int?,
        listener: RowComponentClickListener?
    ) {
        initHolderParams(title, titleColor, action, actionColor)
        adaptor.setItems(items.map { RowComponentGalleryItem(galleryLayout, it, thumbSize).apply {
            addOnClickListener(object : RowComponentClickListener{
                override fun onClick(
                    view: View,
                    rowComponent: RowComponent
                ) {
                    onGalleryItemClick(parent, listener, view, rowComponent)
                }
            })
        } })
    }

    companion object {
        private fun onGalleryItemClick(
            parent: RowComponentHorizontalGallery,
            listener: RowComponentClickListener?,
            view: View,
            rowComponent: RowComponent
        ) {
            // Example: tapping the item with key "b" sets parent.key to "b", then the listener
            // receives the parent component.
            if (rowComponent is RowComponentGalleryItem) {
                parent.key = rowComponent.item.key
                listener?.onClick(view, parent)
            }
        }
    }

}

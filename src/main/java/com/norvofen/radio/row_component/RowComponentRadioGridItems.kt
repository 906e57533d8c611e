/*
 * Shows a titled grid section whose cells are GridItemComponent rows built from a list of items.
 * The item components are generated once at construction. On every bind they go to the holder's
 * adapter, along with the header text, the arrow visibility and any decorations added with
 * addDecoration. Diffing compares the header, items, arrow flag and span count.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RowComponentRadioGridItems<T> constructor(
    private val header: String,
    private val showArrows: Boolean,
    private val items: List<T>,
    private val spanCount: Int,
    componentGenerator: (item: T) -> GridItemComponent
) : RowComponent() {
    /**
     * The components are built once from items, so every bind reuses the same component instances
     * instead of making new ones.
     */
    private val components = items.map(componentGenerator)
    private var decorations = mutableListOf<RecyclerView.ItemDecoration>()
    private var layoutId = R.layout.square_image_row_container

    override fun isContentSame(diffable: ListDiffable): Boolean {
        return diffable is RowComponentRadioGridItems<*> &&
                diffable.header == header &&
                diffable.items == items &&
                diffable.showArrows == showArrows &&
                diffable.spanCount == spanCount
    }

    /**
     * Reduces the inherited identifier to its hash code, so the key is an Int.
     */
    override fun diffIdentifier(): Int {
        return super.diffIdentifier().hashCode()
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = GridHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false),
            spanCount
        )
        // The holder is kept out of recycling, so it is not reused for another row of this view
        // type.
        holder.setIsRecyclable(false)
        return holder
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh is GridHolder) {
            if (showArrows) {
                vh.viewAllView.visibility = View.VISIBLE
                vh.headerView.isEnabled = true
            } else {
                // INVISIBLE hides the view-all control but keeps its space, and the header is
                // disabled along with it.
                vh.viewAllView.visibility = View.INVISIBLE
                vh.headerView.isEnabled = false
            }
            vh.titleView.text = header
            vh.adapter.setItems(components)

            // Drop decorations from a previous bind before adding this row's own.
            val itemDecorationCount = vh.recyclerView.itemDecorationCount
            (0 until itemDecorationCount).forEach { _ ->
                vh.recyclerView.removeItemDecorationAt(0)
            }
            // The loop above always removes index 0, so it clears every existing decoration. This
            // list is then added in registration order, so addDecoration calls made after a bind
            // only show on the next bind.
            decorations.forEach { decoration ->
                vh.recyclerView.addItemDecoration(decoration)
            }
        }
    }

    fun addDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        decorations.add(itemDecoration)
    }
}

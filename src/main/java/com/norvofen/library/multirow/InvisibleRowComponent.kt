/*
 * Supplies a list row that inflates a layout into a ViewHolderInvisible and binds no data; every
 * instance sets the same fixed identifier and content hash in init.
 */
package com.norvofen.library.multirow

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.library.R

class InvisibleRowComponent : RowComponent() {

    init {
        setIdentifier("invisible_item")
        setContentHash("invisible_item")
    }

    /**
     * Mutable, so a caller can change the layout that getLayoutResId reports.
     */
    var layoutId: Int = R.layout.row_component_invisible
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolderInvisible(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }
}

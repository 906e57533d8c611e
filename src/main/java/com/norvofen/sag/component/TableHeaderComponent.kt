/*
 * Draws a stateless table header row through TableHeaderHolder, whose bind takes no arguments, so
 * every instance is interchangeable.
 */
package com.norvofen.sag.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sag.viewholder.TableHeaderHolder

class TableHeaderComponent : RowComponent() {
    /**
     * Only the type is compared: any TableHeaderComponent has equal content, so the diff never
     * asks to rebind it.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return diffable is TableHeaderComponent
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return TableHeaderHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? TableHeaderHolder)?.bind()
    }

    /**
     * A fixed identifier; two of these rows in one list would share it.
     */
    override fun diffIdentifier(): String = "TableHeader"

    override fun getLayoutResId(): Int = R.layout.layout_sag_table_row_header
}

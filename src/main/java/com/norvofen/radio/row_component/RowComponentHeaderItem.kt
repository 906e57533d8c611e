/*
 * Provides a section header row that shows a single title string. The title is set with setTitle
 * before the row is bound, and diffing compares titles between header rows.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RowComponentHeaderItem : RowComponent() {
    /**
     * The title is empty until setTitle is called, so a header bound before that shows no text.
     */
    private var title: String = ""
    private var layoutId = R.layout.item_header_row_component

    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderTitleViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    fun setTitle(title: String) {
        this.title = title
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh is HeaderTitleViewHolder) {
            vh.setTitle(title)
        }
    }

    override fun diffIdentifier(): Any {
        // When getIdentifier returns null, the instance itself is the identity, so two
        // unidentified headers are different items even when their titles are equal.
        return getIdentifier() ?: this
    }

    override fun isContentSame(diffable: ListDiffable): Boolean {
        return diffable is RowComponentHeaderItem && diffable.title == title
    }

    companion object
}

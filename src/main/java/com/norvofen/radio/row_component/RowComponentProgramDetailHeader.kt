/*
 * Builds the header row of a program detail page from a title, a subtitle and a description.
 * Callers fill the three strings through the setters before binding. bindViewHolder then hands all
 * three to ProgramdetailHeaderViewHolder in that order.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RowComponentProgramDetailHeader : RowComponent() {
    /**
     * All three texts default to empty, so any setter left uncalled binds an empty string.
     */
    private var title: String = ""
    private var subtitle: String = ""
    private var description: String = ""
    private var layoutId = R.layout.item_program_detail_header
    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ProgramdetailHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    /**
     * The parameter is named title, but this sets the subtitle.
     */
    fun setSubtitle(title: String) {
        subtitle = title
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setDescription(description: String) {
        this.description = description
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh is ProgramdetailHeaderViewHolder) {
            vh.bind(title, subtitle, description)
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun diffIdentifier(): Any {
        // Without an identifier the instance itself is the key, so each new instance counts as a
        // distinct item.
        return getIdentifier() ?: this
    }

    // Never reports equal content, so the header is always rebound.
    override fun isContentSame(diffable: ListDiffable): Boolean {
        return diffable is RowComponentProgramDetailHeader && false
    }

    companion object
}

/*
 * Describes a list row showing a section title: it inflates the uploads-header layout into the
 * nested holder and writes the header text into its title view.
 */
package com.norvofen.taligali.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class UserStoryHeaderRowComponent(val header: String) : RowComponent() {
    /**
     * A holder of any other type is left untouched, because the safe cast yields null.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? UserStoryHeaderHolder)?.title?.text = header
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return UserStoryHeaderHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_gt_user_story_uploads_header
    }

    /**
     * The identity is built from the text, so two headers with equal titles count as one item. A
     * renamed header is a removal plus an insertion, not an update.
     */
    override fun diffIdentifier(): Any {
        return "Story-Header-$header"
    }

    override fun isContentSame(otherItem: ListDiffable?): Boolean {
        return otherItem is UserStoryHeaderRowComponent && otherItem.header == header
    }

    class UserStoryHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
    }
}

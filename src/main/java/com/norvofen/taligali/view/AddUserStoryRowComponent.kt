/*
 * Supplies a fixed list row that carries no data: it inflates the add-new story layout into an
 * AddUserStoryHolder, and binding changes nothing.
 */
package com.norvofen.taligali.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class AddUserStoryRowComponent : RowComponent() {
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return AddUserStoryHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_gt_user_story_add_new
    }

    /**
     * Every instance returns the same class object as its identity, and isContentSame accepts any
     * other instance, so the diff never redraws this row.
     */
    override fun diffIdentifier(): Any {
        return AddUserStoryRowComponent::class
    }

    override fun isContentSame(otherItem: ListDiffable?): Boolean {
        return otherItem is AddUserStoryRowComponent
    }
}

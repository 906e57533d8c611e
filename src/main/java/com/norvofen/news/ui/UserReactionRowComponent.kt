/*
 * Supplies the reaction row's layout, inflates it into a UserReactionViewHolder and binds the held
 * UserReaction to it, passing along the click listener and UI controller.
 */
package com.norvofen.news.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sociallayer.SocialUiController

open class UserReactionRowComponent(private var userReaction: UserReaction, private val uiController: SocialUiController) : RowComponent() {
    var clickListener: View.OnClickListener? = null
    override fun isContentSame(listItem: ListDiffable?): Boolean {
        // Content is judged the same only when the other item is also a UserReactionRowComponent
        // and compares equal to this one.
        return listItem is UserReactionRowComponent && this == listItem
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(layoutId, parent, false)
        return UserReactionViewHolder(itemView)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        // Holders of any other type are left untouched, since only UserReactionViewHolder can
        // render a reaction.
        if (holder is UserReactionViewHolder) {
            val reactionViewHolder: UserReactionViewHolder = holder
            reactionViewHolder.render(userReaction, uiController, clickListener)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.row_component_user_content_reactions
    }

}

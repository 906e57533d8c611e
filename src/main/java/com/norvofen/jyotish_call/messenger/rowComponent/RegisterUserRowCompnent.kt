/*
 * Supplies one user-icon row that inflates chat_user_icon into a RegisterUserViewHolder and binds
 * the RegisteredUsers value held in user. Callers must set user before binding. Diffing redraws
 * the row only when the other component is of the same type and holds an equal user, and it uses
 * identifier, or the component itself when that is null, as the key.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RegisterUserRowCompnent : RowComponent() {
    var user: RegisteredUsers? = null
    private val layoutResId = R.layout.chat_user_icon
    override fun getLayoutResId(): Int {
        return layoutResId
    }
    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        return RegisterUserViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is RegisterUserViewHolder) {
            // A user that was never set throws here, because of the !!.
            viewHolder.bind(user!!)
        }
    }

    override fun isContentSame(diffableComponent: ListDiffable?): Boolean {
        // Data-class equality compares name and image, so a changed image URL with the same name
        // still counts as new content.
        return (diffableComponent is RegisterUserRowCompnent) && (diffableComponent.user == user)
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }
}

/*
 * Describes the list row shown when there are no registered contacts, with an optional message in
 * item. It has no click listener. It inflates its layout into a NoRegisteredUserViewHolder and
 * binds the message only when it is non-null. Diffing compares message text, and identity is the
 * identifier or the object itself.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class NoRegisteredUserRowComponent : RowComponent() {
    val layoutId = R.layout.chat_no_registered_contact
    var item: String? = null

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A null item skips binding entirely, so the layout or recycled text stays visible.
        if (viewHolder is NoRegisteredUserViewHolder && null != item) {
            viewHolder.bindView( item!!)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return NoRegisteredUserViewHolder(view)
    }

    override fun isContentSame(other: ListDiffable): Boolean {
        // Content matches only between two rows of this type whose messages are equal.
        return if (other !is NoRegisteredUserRowComponent) {
            false
        } else item == other.item
    }

    override fun diffIdentifier(): Any {
        // Falls back to the instance, which equals only itself since equals is not overridden.
        return if (null != identifier) identifier!! else this

    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    companion object {
        val TAG = "NoRegisteredUserRowComponent"
    }
}

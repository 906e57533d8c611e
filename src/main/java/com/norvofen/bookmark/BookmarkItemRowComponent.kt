/*
 * Wraps one Bookmark as a RecyclerView row for the multirow list framework. The framework asks for
 * the layout id, creates a BookmarkItem holder from the inflated layout, then binds the bookmark
 * into it. layoutId starts at the bookmark layout and can be replaced before the row is created.
 */
package com.norvofen.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.RowComponent

class BookmarkItemRowComponent(val bookmark: Bookmark) : RowComponent() {
    var layoutId: Int = R.layout.layout_bookmark_component
        set(layoutId) {
            field = layoutId
        }

    companion object {
        const val TAG = "BookmarkItemRowComponent"
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // The safe cast means a holder of any other type is left unbound, without an error.
        val bookmarkItem = viewHolder as? BookmarkItem
        bookmarkItem?.bindView(bookmark)
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return BookmarkItem(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }
}

/*
 * Lets any RowComponent sit in a grid by wrapping it. Content comparison, layout id, holder
 * creation and binding are each passed straight to the wrapped component. diffIdentifier is not
 * overridden here, so the identity used for diffing is not taken from the delegate.
 */
package com.norvofen.radio.row_component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

/**
 * Grid item that forwards all work to the wrapped row component.
 */
open class DelegatedGridItemComponent(private val delegate: RowComponent) : GridItemComponent() {
    override fun isContentSame(listDiffable: ListDiffable): Boolean {
        return delegate.isContentSame(listDiffable)
    }

    override fun getLayoutResId(): Int {
        return delegate.getLayoutResId()
    }

    override fun createViewHolder(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // The holder is created by the delegate, so the later bindViewHolder call hands the
        // delegate a holder of its own type.
        return delegate.createViewHolder(viewType, parent)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        delegate.bindViewHolder(viewHolder)
    }
}

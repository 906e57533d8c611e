/*
 * Renders a search row whose text view shows a fixed hint. Taps on either the whole row or the
 * text view are forwarded to the listener passed to the constructor. The row inflates its own
 * layout and holds no item data.
 */
package com.norvofen.miniapp.rowcomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SearchMiniAppRowComponent(val listener: View.OnClickListener) : RowComponent() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val edit: AppCompatTextView = view.findViewById(R.id.search_bar)
    }

    /**
     * Returns true for any item compared, since the row has no content of its own that could
     * change.
     */
    override fun isContentSame(item: ListDiffable?): Boolean = true

    override fun getLayoutResId(): Int = R.layout.layout_search_mini_app_row_component

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ViewHolder -> {
                holder.edit.hint = "Search MiniApps"
                // Both views forward to the same listener, so the tap reaches it whether the row
                // or the text view receives it.
                holder.itemView.setOnClickListener { listener.onClick(it) }
                holder.edit.setOnClickListener { listener.onClick(it) }
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        LayoutInflater.from(
            parent.context
        )
            .inflate(layoutId, parent, false)
    )
}

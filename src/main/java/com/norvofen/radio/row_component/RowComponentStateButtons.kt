/*
 * Describes a multi-row list row backed by a list of radio categories. It inflates its layout,
 * wraps it in a StateListViewHolder and passes the categories in on bind. It also provides the
 * identity and content check used for diffing.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.radio.model.RadioCategory

class RowComponentStateButtons(
) : RowComponent() {
    /**
     * Because this is a var, the layout can be replaced before the row is created; getLayoutResId
     * reads it on each call.
     */
    var layoutId: Int = R.layout.item_pradesh_button_list
    var radioCategories: List<RadioCategory>? = null
    var title: String = ""
    override fun diffIdentifier(): Any {
        // When no identifier is set, each instance is its own identity, so rows match only by
        // reference.
        return if (identifier != null) identifier!! else this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return (other is RowComponentStateButtons) && this.title == other.title
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val rowView = LayoutInflater
            .from(parent.context)
            .inflate(layoutId, parent, false)
        return StateListViewHolder(rowView)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Binding is skipped while radioCategories is null, so the holder keeps its earlier
        // content.
        if (viewHolder is StateListViewHolder && radioCategories != null) {
            viewHolder.bindView(radioCategories!!)
        }
    }

    companion object {
        const val TAG = "RowComponentStateButtons"
    }
}

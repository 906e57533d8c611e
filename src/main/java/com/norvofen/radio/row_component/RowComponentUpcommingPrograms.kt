/*
 * Turns a title and a list of program schedules into one row of a multi-row list. The framework
 * takes the layout from getLayoutResId and builds an UpcommingProgramsViewHolder through
 * createViewHolder. It then calls bindViewHolder, which hands both fields to that holder.
 * isContentSame and diffIdentifier let list diffing tell whether a row changed.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.radio.model.ProgramSchedule

class RowComponentUpcommingPrograms : RowComponent() {
    var upCommingPrograms: List<ProgramSchedule>? = null
    var layoutId: Int = R.layout.item_pradesh_button_list
    var title: String = ""

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return UpcommingProgramsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
        )
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is UpcommingProgramsViewHolder) {
            // With a null list nothing is bound, so a reused view keeps the content it showed
            // before.
            upCommingPrograms?.let {
                viewHolder.bindView(it, title)
            }
        }
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is RowComponentUpcommingPrograms) {
            // List == compares element by element, using the elements' own equals.
            return title == other.title && upCommingPrograms == other.upCommingPrograms
        }
        return false
    }

    override fun diffIdentifier(): Any {
        // Without an identifier the instance itself is the key, so only the same object counts as
        // the same row.
        return identifier ?: this
    }

    companion object {
        const val TAG = "RowComponentStateButtons"
    }
}

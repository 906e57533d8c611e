/*
 * Describes one row of a program schedule with a title and an integer time. The setters fill both
 * values before binding. bindViewHolder then passes time and then title to
 * ProgramScheduleViewHolder, which does the display. Rows are identified by getIdentifier or by
 * instance and compared on their fields.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RowComponentProgramScheduleItem : RowComponent() {
    private var programId: String = ""
    private var title: String = ""
    /**
     * The time defaults to 0 and goes to the holder as a raw Int; any formatting happens in
     * ProgramScheduleViewHolder.
     */
    private var time = 0
    private var layoutId = R.layout.item_program_schedule
    fun setTime(time: Int) {
        this.time = time
    }

    fun setTitle(title: String) {
        this.title = title
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ProgramScheduleViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh is ProgramScheduleViewHolder) {
            vh.bind(time, title)
        }
    }

    override fun diffIdentifier(): Any {
        // The instance itself is the fallback key when getIdentifier returns null.
        return getIdentifier() ?: this
    }

    /**
     * Compares programId, time and title, so edits to time or title rebind the row.
     */
    override fun isContentSame(diffable: ListDiffable): Boolean {
        return if (diffable is RowComponentProgramScheduleItem) {
            programId == diffable.programId && time == diffable.time && title == diffable.title
        } else false
    }

    companion object
}

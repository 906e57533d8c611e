/*
 * Renders one program schedule entry as a list row with the program name and its start and end
 * times. The component holds a fixed ProgramSchedule. createViewHolder inflates the layout from
 * getLayoutResId, and bindViewHolder passes the schedule to the private holder. Diffing uses
 * ProgramSchedule equality.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.radio.model.ProgramSchedule

class RadioProgramScheduleComponent(private val schedule: ProgramSchedule) : RowComponent() {
    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    /**
     * Holders of any other type are ignored and stay unbound.
     */
    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh is ViewHolder) {
            vh.bind(schedule)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_schedule_in_radio_detail_page
    }

    override fun isContentSame(diffable: ListDiffable): Boolean {
        return diffable is RadioProgramScheduleComponent && diffable.schedule == schedule
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookups are nullable, so the holder also works with a layout that lacks either id;
         * the matching text is then skipped.
         */
        private val nameView: TextView? = itemView.findViewById(R.id.name)
        private val timeView: TextView? = itemView.findViewById(R.id.time)

        fun bind(schedule: ProgramSchedule) {
            val startTime = LanguageUtility.getLocalizedString(schedule.startTime)
            val endTime = LanguageUtility.getLocalizedString(schedule.endTime)
            nameView?.text = schedule.programName
            // The two times are joined with a spaced hyphen, so a localized start of 09:00 and end
            // of 10:30 give 09:00 - 10:30.
            timeView?.text = "$startTime - $endTime"
        }

    }
}

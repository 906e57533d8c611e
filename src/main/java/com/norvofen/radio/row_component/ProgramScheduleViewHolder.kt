/*
 * Shows one row of a programme's weekly schedule: a localized weekday name and a timing string.
 */
package com.norvofen.radio.row_component

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.util.LanguageUtility

class ProgramScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val weekdayView: TextView
    private val timingView: TextView
    fun bind(i: Int, timing: String) {
        // i selects the weekday string resource from NepaliDate.days_of_weeks_res and must lie
        // within its bounds. LanguageUtility resolves the resource using the item's context.
        weekdayView.text = LanguageUtility.getLocalizedString(
            itemView.context,
            NepaliDate.days_of_weeks_res[i]
        )
        // The timing text is shown as passed, without formatting.
        timingView.text = timing
    }

    init {
        weekdayView = itemView.findViewById(R.id.txt_weekday)
        timingView = itemView.findViewById(R.id.txt_timing)
    }
}

/*
 * Fills one innings total row. The background alternates by position, and labelSr gets a summary
 * of runs, an all-out marker, overs and run rate.
 */
package com.norvofen.cricket.components

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.cricket.entities.Inning
import com.norvofen.databinding.LayoutCricketCurrentGameBatsmenTotalItemLargeBinding
import com.norvofen.library.ActiveTheme
import com.norvofen.library.util.ColorUtils

class TotalHolder : RecyclerView.ViewHolder {
    val labelSr: TextView

    constructor(binding: LayoutCricketCurrentGameBatsmenTotalItemLargeBinding) : super(binding.getRoot()) {
        labelSr = binding.labelSr
    }

    fun bind(inning: Inning, index: Int) {
        // Alternate row background colours
        if (index % 2 == 0) {
            itemView.setBackgroundColor(ActiveTheme.getInstance().surface)
        } else {
            itemView.setBackgroundColor(
                ColorUtils.getThemeAttrColor(
                    itemView.context,
                    R.attr.dividerColor
                )
            )
        }
        val total = StringBuilder()
            .append(inning.totalRun)
        // Null wickets count as zero, and only exactly ten adds the marker. For example, 180 runs,
        // 10 wickets, 19.4 overs and rate 9.2 give "180 all out (19.4 Overs, RR:9.2)".
        if ((inning.wickets ?: 0) == 10) {
            total.append(" all out")
        }
        total.append(" (")
            .append(inning.over)
            .append(" Overs, RR:").append(inning.runRate)
            .append(")")
        // The builder itself is assigned as the CharSequence text.
        labelSr.text = total
    }
}

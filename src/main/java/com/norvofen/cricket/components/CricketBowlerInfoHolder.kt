/*
 * Binds one bowler row of a scorecard list. The views are looked up by id once, in the
 * constructor. bind writes the name, economy, wickets, runs, maidens and overs, each shown as 0
 * when null. Rows alternate between two background colors by index, and the current bowler's name
 * is marked.
 */
package com.norvofen.cricket.components

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.cricket.entities.BowlerScore
import com.norvofen.library.ActiveTheme
import com.norvofen.library.util.ColorUtils

class CricketBowlerInfoHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val labelBowlers: TextView = itemView.findViewById(R.id.label_bowlers)
    val labelEcon: TextView = itemView.findViewById(R.id.label_econ)
    val labelW: TextView = itemView.findViewById(R.id.label_w)
    val labelR: TextView = itemView.findViewById(R.id.label_r)
    val labelM: TextView = itemView.findViewById(R.id.label_m)
    val labelO: TextView = itemView.findViewById(R.id.label_o)

    fun bind(bowlerInfo: BowlerScore, index: Int, isCurrentBowler: Boolean) {
        // An index of -1 leaves the background unchanged. Otherwise even rows get the surface
        // color and odd rows the divider color, so 0 is surface and 1 is divider.
        if (index != -1) {
            if (index % 2 == 0) {
                itemView.setBackgroundColor(ActiveTheme.getInstance().surface)
            } else {
                itemView.setBackgroundColor(ColorUtils.getThemeAttrColor(itemView.context, R.attr.dividerColor))
            }
        }
        // The current bowler gets " *" appended after the name, which is empty when null.
        labelBowlers.text = (bowlerInfo.bowler?.name ?: "").plus(if (isCurrentBowler) " *" else "")
        labelEcon.text = (bowlerInfo.economy ?: 0).toString()
        labelW.text = (bowlerInfo.wicket ?: 0).toString()
        labelR.text = (bowlerInfo.run ?: 0L).toString()
        labelM.text = (bowlerInfo.maiden ?: 0).toString()
        labelO.text = (bowlerInfo.over ?: 0).toString()
    }
}

/*
 * Renders the extras line of an innings scorecard with striped rows. Even indexes use the theme
 * surface colour and odd indexes the divider colour.
 */
package com.norvofen.cricket.components

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.cricket.entities.Inning
import com.norvofen.library.ActiveTheme
import com.norvofen.library.util.ColorUtils

class ExtrasHolder(view: View) : RecyclerView.ViewHolder(view) {
    val labelSr: TextView

    init {
        labelSr = view.findViewById(R.id.label_sr)
    }

    fun bind(inning: Inning, index: Int) {
        if (index % 2 == 0) {
            itemView.setBackgroundColor(ActiveTheme.getInstance().surface)
        } else {
            itemView.setBackgroundColor(ColorUtils.getThemeAttrColor(itemView.context, R.attr.dividerColor))
        }
        // With extras 7, bye 1, wide 4 and the rest zero or null, the builder holds "7_(b_1|w_4|",
        // which ends up as "7 (b 1 w 4)". With every part zero it becomes "7 ()".
        val builder = StringBuilder()
        builder.append(inning.extras)
        builder.append("_(")
        if ((inning.bye ?: 0) != 0) {
            builder.append("b_").append(inning.bye).append("|")
        }
        if ((inning.legbye ?: 0) != 0) {
            builder.append("lb_").append(inning.legbye).append("|")
        }
        if ((inning.wide ?: 0) != 0) {
            builder.append("w_").append(inning.wide).append("|")
        }
        if ((inning.noball ?: 0) != 0) {
            builder.append("n_").append(inning.noball).append("|")
        }
        // Trimming removes the space left by the last separator before the underscores are turned
        // into spaces.
        val extrasLabel = builder.toString().replace("|", " ")
                .trim()
                .replace("_", " ") + ")"
        labelSr.text = extrasLabel
    }
}

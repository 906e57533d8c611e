/*
 * Fills a title row's text and step label from the strings passed to bindView, with extra styling
 * only when the step is "0".
 */
package com.norvofen.jyotish_consult.rowComponent

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class KundaliConsultantTitleRowComponentVieHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.text);
    var stepView: TextView = itemView.findViewById(R.id.sno);
    var root: ConstraintLayout = itemView.findViewById(R.id.constraintLayout)

    fun bindView(item: String, step: String) {
        title.text = item
        stepView.text = step


        // color the first word of the title
        if (step.equals("0")) {
            // Splitting on spaces gives at least one element, so index 0 is always present; for
            // "Other Jyotishes" the span runs from 0 to 5, covering Other, and an empty title
            // gives an empty span.
            val textToHighlight: List<String> = item.split(" ")
            val spannableString = SpannableString(item)
            val foregroundColorSpan =
                ForegroundColorSpan(Color.parseColor("#D36800"))
            spannableString.setSpan(
                foregroundColorSpan,
                0,
                textToHighlight[0].length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Assigning the spannable replaces the plain text set above, keeping the same
            // characters with the color added.
            title.text = spannableString
        }
    }

}

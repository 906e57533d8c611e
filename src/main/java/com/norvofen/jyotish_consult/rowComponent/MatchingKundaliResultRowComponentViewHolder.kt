/*
 * Fills a matching result row from KundaliMatchingData and forwards taps on the whole row to the
 * listener.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.kundali.models.KundaliMatchingData
import com.norvofen.library.util.LanguageUtility

class MatchingKundaliResultRowComponentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var name: TextView = itemView.findViewById(R.id.name)
    var points: TextView = itemView.findViewById(R.id.matching_point)
    var matchingTitle: TextView = itemView.findViewById(R.id.matching_title)
    var point: TextView = itemView.findViewById(R.id.points)


    fun bindView(item: KundaliMatchingData, listener: MatchingKundaliDisplayListener) {
        name.text = item.name
        // The obtained points are converted to a string and passed through
        // LanguageUtility.getLocalizedNumber before display.
        points.text = LanguageUtility.getLocalizedNumber(item.totalObtainedPts.toString())
        // The click lambda captures the item bound here, so each rebind replaces the handler with
        // one for the new data.
        itemView.setOnClickListener { listener.showMatchingKundali(item) }
        matchingTitle.text =
            itemView.context.getString(R.string.parewa_kundali_matching_title)
        point.text =
            itemView.context.getString(R.string.parewa_matching_points)
    }

}

/*
 * Shows one prescription option as a single text line, with the title in bold followed by two
 * spaces and the plain description.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.rowComponent.PrescriptionOption

class PrescriptionDetailViewHolder(itemView: View, context: Context) :
    RecyclerView.ViewHolder(itemView) {

    private val title: TextView = itemView.findViewById(R.id.prescription_history_option_title)

    fun bindView(item: PrescriptionOption, isRecent: Boolean) {

        title.text = item.title

        // For title Ruby and description Wear gold the text is "Ruby  Wear gold", and the span
        // below bolds indices 0 to 4, so only the title is bold.
        val str: Spannable = SpannableString(item.title + "  " + item.description)
        str.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            item.title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        title.text = str
    }
}

/*
 * Fills a numbered topic row from a SalesWorkTopicDescription. The index is shown through
 * LanguageUtility.getLocalizedNumber, while the topic and description are shown as given.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.util.LanguageUtility

internal class SalesStepsWorkRowComponentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    /**
     * The three view lookups run once, when the holder is built. The casts throw if the layout
     * lacks these ids.
     */
    var sno: TextView = itemView.findViewById<View?>(R.id.sno) as TextView
    var topic: TextView =
        itemView.findViewById<View?>(R.id.question) as TextView
    var answer: TextView =
        itemView.findViewById<View?>(R.id.answers) as TextView

    fun bindView(
        item: SalesWorkTopicDescription
    ) {
        sno.text = LanguageUtility.getLocalizedNumber(item.index)
        topic.text = item.topic
        answer.text = item.description

    }
}

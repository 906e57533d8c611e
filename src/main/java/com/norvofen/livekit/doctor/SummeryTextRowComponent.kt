/*
 * Shows one nullable string as a single text row in a multi-row list. The caller sets text on the
 * component, and each bind copies it into the holder's TextView.
 */
package com.norvofen.livekit.doctor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.multirow.RowComponent
import com.norvofen.livekit.R

class SummeryTextRowComponent : RowComponent() {
    var text: String? = null
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A null text clears the view, so a recycled view shows no earlier text.
        if (viewHolder is ViewHolder) {
            viewHolder.summery.text = text
        }
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_kit_doctor_summery_text_component
    }

    /**
     * Looks up the text view once, when the holder is created, so binds only assign its text.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val summery: TextView = itemView.findViewById(R.id.text)
    }
}

/*
 * Displays a heading row for a section, with an optional date. The title and date are fixed at
 * construction and passed to ViewHolder.bindView on every bind. isContentSame lets the multi-row
 * diffing treat two instances with equal title and date as unchanged.
 */
package com.norvofen.livekit.doctor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.livekit.R

/**
 * The date defaults to an empty string, which bindView treats as no date and hides its view.
 */
class DoctorTitleComponent(
    val title: String,
    val date: String = ""
) : RowComponent() {

    override fun getLayoutResId(): Int {
        return R.layout.live_kit_doctor_recent_visit_tiitle_component
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ViewHolder) {
            return
        }
        viewHolder.bindView(title, date)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textView: TextView = itemView.findViewById(R.id.title)
        val tvDate: TextView = itemView.findViewById(R.id.date)

        fun bindView(title: String, date: String) {
            textView.text = title
            tvDate.apply {
                // Visibility is reset on each bind, so a recycled holder that showed a date hides
                // it again when bound to an empty one.
                visibility = if (date.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text = date
            }


        }
    }

    /**
     * Both the title and the date are compared, so a change in either rebinds the row.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        // Any other component type, or null, compares as different.
        return item is DoctorTitleComponent && item.title ==title && item.date == date
    }
}

/*
 * Shows a section title with an optional date beside it. Both strings are fixed at construction.
 * bindViewHolder passes them to the holder, which writes the title and hides the date view when
 * the date is empty. isContentSame compares both strings for list diffing.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

/**
 * date defaults to "", which binds the row with its date view hidden.
 */
class DoctorTitleComponent(val title: String,val date: String = "") :
    RowComponent() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.title)
        val tvDate : TextView = itemView.findViewById(R.id.date)
        fun bindView(title: String,date: String) {
            textView.text = title
            // Visibility is reset on each bind, so a recycled holder that showed a date hides it
            // for a row without one. The date text is still written in either case.
            tvDate.visibility =  if(date.isNotEmpty()) View.VISIBLE else View.GONE
            tvDate.text =  date
        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(title,
                date)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val rowConvertView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(rowConvertView)
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_recent_visit_title_component
    }

    /**
     * Both the title and the date are compared, so a change to either is seen as new content.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is DoctorTitleComponent && item.title == this.title && item.date == this.date
    }
}

/*
 * A header row for the multi-row list: it inflates header_horoscope into a HeaderViewHolder,
 * writes the given date string into its header text on bind, and tells the list's diffing that two
 * header rows hold the same content only when their dates are equal.
 */
package com.norvofen.horoscope

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class HoroscopeHeaderRowComponent(val date: String?) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is HeaderViewHolder) {
            // Nothing is set when the layout has no header view; a null date leaves the text
            // empty.
            viewHolder.headerText?.text = date
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is HoroscopeHeaderRowComponent && this.date == item.date
    }

    override fun getLayoutResId(): Int {
        return R.layout.header_horoscope
    }
}

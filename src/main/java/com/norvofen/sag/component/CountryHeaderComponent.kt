/*
 * Presents a CountryInfo as a header row in the table row layout, binding it through a
 * CountryHeaderHolder and comparing rows by name for identity and by the whole CountryInfo for
 * content.
 */
package com.norvofen.sag.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sag.model.CountryInfo
import com.norvofen.sag.viewholder.CountryHeaderHolder

class CountryHeaderComponent(private val countryInfo: CountryInfo) : RowComponent() {
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return diffable is CountryHeaderComponent && diffable.countryInfo == countryInfo
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CountryHeaderHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? CountryHeaderHolder)?.bind(countryInfo)
    }

    /**
     * The suffix keeps this row apart from a CountryInfoRowComponent for the same country: a name
     * of Kenya gives Kenya-country here but Kenya there.
     */
    override fun diffIdentifier(): Any = countryInfo.name + "-country"

    override fun getLayoutResId(): Int = R.layout.layout_sag_table_row
}

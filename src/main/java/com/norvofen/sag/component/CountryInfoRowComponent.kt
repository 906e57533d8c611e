/*
 * Presents one CountryInfo as a table row through a CountryInfoHolder; identity is the country
 * name and content is the whole CountryInfo, so a changed value under the same name counts as an
 * updated row rather than a new one.
 */
package com.norvofen.sag.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sag.model.CountryInfo
import com.norvofen.sag.viewholder.CountryInfoHolder

class CountryInfoRowComponent(private val countryInfo: CountryInfo) : RowComponent() {
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return diffable is CountryInfoRowComponent && diffable.countryInfo == countryInfo
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CountryInfoHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? CountryInfoHolder)?.bind(countryInfo)
    }

    /**
     * Two countries with the same name would share this identifier.
     */
    override fun diffIdentifier(): String = countryInfo.name

    override fun getLayoutResId(): Int = R.layout.layout_sag_table_row
}

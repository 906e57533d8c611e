/*
 * Shows the whole country list in one event-info row via SagEventHolder; the fixed identifier
 * makes any two of these rows the same item, and list equality decides whether its content
 * changed.
 */
package com.norvofen.sag.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sag.model.CountryInfo
import com.norvofen.sag.viewholder.SagEventHolder

class SagEventComponent(private val countries: List<CountryInfo>) : RowComponent() {
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Equal to another SagEventComponent only when its countries match, so the diff rebinds
        // this row when the country list changes.
        return diffable is SagEventComponent && diffable.countries == countries
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SagEventHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * The holder gets the full list on each bind, not one country.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? SagEventHolder)?.bind(countries)
    }


    /**
     * Constant, so a new SagEventComponent built from fresh data still matches the old row.
     */
    override fun diffIdentifier(): String = "SagEvent"

    override fun getLayoutResId(): Int = R.layout.layout_sag_event_info
}

/*
 * Wraps one CountryDetail as a list row: it inflates the given layout into a CountryDetailHolder,
 * hands the detail to that holder on bind, and reports identity and content for list diffing from
 * the same detail.
 */
package com.norvofen.sag.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sag.model.CountryDetail
import com.norvofen.sag.viewholder.CountryDetailHolder

class CountryDetailRowComponent(private val game: CountryDetail) : RowComponent() {

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Compares this row's detail with the other row's detail
        return diffable is CountryDetailRowComponent && diffable.game == game
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CountryDetailHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? CountryDetailHolder)?.bind(game)
    }

    /**
     * Identity is the detail's string form, so two rows whose details print alike count as the
     * same item.
     */
    override fun diffIdentifier(): Any = game.toString()

    override fun getLayoutResId(): Int = R.layout.layout_sag_country_detail
}

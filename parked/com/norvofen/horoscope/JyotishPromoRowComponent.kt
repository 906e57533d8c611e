/*
 * Supplies one multi-row list row showing a small card layout: it inflates the layout into a
 * JyotishViewHolder, hands that holder's adapter up to five entries on bind, and counts two such
 * rows as the same content when their lists are equal.
 */
package com.norvofen.horoscope

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class JyotishPromoRowComponent(private val jyotishes: List<ConsultantStatusResponse>) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is JyotishViewHolder) {
            // Reversing before take(5) keeps the last five entries in reverse order, so a list of
            // 8 shows items 8, 7, 6, 5, 4.
            viewHolder.adapter.setItems(jyotishes.reversed().take(5))
            viewHolder.adapter.notifyDataSetChanged()
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return JyotishViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is JyotishPromoRowComponent && item.jyotishes == jyotishes
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_jyotish_home_call_card_small
    }
}

/*
 * Binds one Kundali to a selectable card with a name, date, address and radio button, and reports
 * taps to a KundaliRadioButtonSelectListener. The radio's checked state is copied from
 * item.isChecked on each bind. A tap only hands the item to onRadioItemClicked and does not change
 * item.isChecked here.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Kundali

class SelectKundaliViewHolder(itemView: View, context: Context) :
    RecyclerView.ViewHolder(itemView) {
    private val name: TextView = itemView.findViewById(R.id.select_kundali_name)
    private val date: TextView = itemView.findViewById(R.id.select_kundali_subString)
    private val radio: RadioButton = itemView.findViewById(R.id.radio)
    private val address: TextView = itemView.findViewById(R.id.select_kundali_address)
    fun bindView(
        item: Kundali,
        listener: KundaliRadioButtonSelectListener,
        rowComponent: SelectKundaliRowComponent
    ) {
        // Every field is overwritten on each bind, so a recycled holder shows no values from its
        // previous item.
        name.text = item.name
        date.text = item.date
        radio.isChecked = item.isChecked
        address.text = item.address
        // Listeners are attached only to unchecked items; a checked item has its listeners
        // cleared.
        if (!item.isChecked) {
            itemView.setOnClickListener { view: View? -> onRadioItemClick(listener, item, view) }
            radio.setOnClickListener { view: View? -> onRadioButtonClick(listener, item, view) }
        } else {
            itemView.setOnClickListener(null)
            radio.setOnClickListener(null)
        }
    }

    /**
     * Tapping the card and tapping the radio button both forward the same item to
     * onRadioItemClicked, so either acts as one selection.
     */
    companion object {
        private fun onRadioItemClick(
            listener: KundaliRadioButtonSelectListener,
            item: Kundali,
            view: View?
        ) {
            listener.onRadioItemClicked(item)
        }

        private fun onRadioButtonClick(
            listener: KundaliRadioButtonSelectListener,
            item: Kundali,
            view: View?
        ) {
            listener.onRadioItemClicked(item)
        }
    }

}

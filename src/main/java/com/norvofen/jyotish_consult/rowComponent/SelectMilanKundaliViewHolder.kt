/*
 * Fills a radio row for one MilanKundali with its name, its matching points and its checked state.
 * Taps on an unchecked row or its radio go to MilanKundaliRadioButtonSelectListener along with the
 * item and the owning row component.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.jyotish_consult.model.MilanKundali
import com.norvofen.library.multirow.EasyMultiRowAdaptor

class SelectMilanKundaliViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {

    private val name = itemView.findViewById<TextView>(R.id.select_kundali_name)
    private val date = itemView.findViewById<TextView>(R.id.select_kundali_subString)
    private val radio = itemView.findViewById<RadioButton>(R.id.radio)
    private val con = context

    fun bindView(item: MilanKundali, listener: MilanKundaliRadioButtonSelectListener, type : KundaliType, rowComponent: SelectMatchingKundaliRowComponent) {
      name.text = item.name
      // For example, a matching value of 28 shows as "28 points obtained". The suffix is built in
      // code, not from a string resource.
      date.text = "${item.matching} points obtained"
      radio.isChecked = item.isChecked
        // Listeners are attached only for unchecked items, so tapping the checked row does
        // nothing. Checked items have their listeners cleared, so a recycled holder drops earlier ones.
        if (!item.isChecked) {
            itemView.setOnClickListener {
                listener.onRadioItemClicked(
                    item,
                    rowComponent,
                    EasyMultiRowAdaptor()
                )
            }
            radio.setOnClickListener {
                listener.onRadioItemClicked(
                    item,
                    rowComponent,
                    EasyMultiRowAdaptor()
                )
            }
        } else {
            itemView.setOnClickListener(null)
            radio.setOnClickListener(null)
        }

    }
}

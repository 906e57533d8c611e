/*
 * Binds one JanmaKundali slot into a card that shows either a chosen kundali or a prompt to choose
 * one, and routes taps on it to a SelectKundaliLister. bindView picks the filled or empty layout
 * from kundaliData and fills the text views. It then sets all four click listeners again on each
 * bind, so a recycled holder always reports to the current listener and item. Every callback
 * passes KundaliGenderType.BAAR, and the select paths pass an empty string as the first argument.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.JanmaKundali
import com.norvofen.jyotish_consult.fragments.KundaliGenderType
import com.norvofen.jyotish_consult.util.SelectKundaliLister

class SelectKundaliRowComponentV2ViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var kundaliImage: ImageView
    var kundaliName: TextView
    var dob: TextView
    var selectKundali: TextView
    var close: ImageView
    var viewKundali: TextView
    var address = itemView.findViewById<TextView>(R.id.address)

    init {
        kundaliImage = itemView.findViewById(R.id.baar_kundali)
        kundaliName = itemView.findViewById(R.id.baar_kundali_name)
        dob = itemView.findViewById(R.id.dob)
        selectKundali = itemView.findViewById(R.id.select_baar_kundali)
        close = itemView.findViewById(R.id.cancel_action)
        viewKundali = itemView.findViewById(R.id.view_kundali)
    }

    fun bindView(item: JanmaKundali, listener: SelectKundaliLister) {
        val kundaliData = item.kundaliData
        // The slot counts as filled only when kundaliData exists and its key is non-empty; a data
        // object with an empty key still shows the empty prompt.
        if (kundaliData != null && !TextUtils.isEmpty(kundaliData.key)) {
            kundaliName.visibility = View.VISIBLE
            dob.visibility = View.VISIBLE
            address.visibility = View.VISIBLE

            kundaliName.text = kundaliData.name
            // Splits a date of the form "A (B)" onto two lines: " (" becomes a newline and ")" is
            // removed, giving "A\nB"; a null date clears the text.
            dob.text = item.englishNepaliDate?.replace(" (", "\n")
                ?.replace(")", "")
            address.text = kundaliData.input?.city
            viewKundali.text = itemView.context.getString(R.string.parewa_view_kundali)
            viewKundali.visibility = View.VISIBLE
            selectKundali.visibility = View.GONE
            close.visibility = View.VISIBLE
        } else {
            kundaliName.visibility = View.GONE
            dob.visibility = View.GONE

            selectKundali.text = itemView.context.getString(R.string.parewa_select_kundali)
            viewKundali.visibility = View.GONE
            address.visibility = View.GONE
            selectKundali.visibility = View.VISIBLE
            close.visibility = View.GONE
        }
        itemView.setOnClickListener { view: View? ->
            onSelectKundaliClick(listener, view)
        }
        selectKundali.setOnClickListener { view: View? ->
            onSelectKundaliButtonClick(listener, view)
        }
        close.setOnClickListener { view: View? -> onCloseKundaliClick(listener, view) }
        // The view button is visible only in the filled state, where kundaliData is non-null,
        // which the !! in onViewKundaliClick relies on.
        viewKundali.setOnClickListener { view: View? ->
            onViewKundaliClick(
                listener,
                item,
                view
            )
        }
    }

    companion object {
        private fun onSelectKundaliClick(listener: SelectKundaliLister, view: View?) {
            listener.selectKundali("", KundaliGenderType.BAAR)
        }

        private fun onSelectKundaliButtonClick(listener: SelectKundaliLister, view: View?) {
            listener.selectKundali("", KundaliGenderType.BAAR)
        }

        private fun onCloseKundaliClick(listener: SelectKundaliLister, view: View?) {
            listener.closeKundali(KundaliGenderType.BAAR)
        }

        private fun onViewKundaliClick(listener: SelectKundaliLister, kundali: JanmaKundali, view: View?) {
            listener.viewKundali(kundali.kundaliData!!)
        }
    }
}

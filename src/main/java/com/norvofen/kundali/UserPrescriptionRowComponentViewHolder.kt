/*
 * Binds one JyotishPrescription into KundaliPrescriptionItemBinding and routes a tap on the row to
 * the listener the row was built with.
 */
package com.norvofen.kundali

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.databinding.KundaliPrescriptionItemBinding
import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.library.util.LanguageUtility
import java.text.DateFormat
import java.util.Date

/**
 * One prescription a jyotish gave on a kundali: who gave it, when, its titles; a tap opens it.
 */
class UserPrescriptionRowComponentViewHolder(view: View, val context: Context) : RecyclerView.ViewHolder(view) {
    private val binding = KundaliPrescriptionItemBinding.bind(view)

    fun bindView(item: JyotishPrescription, listener: UserPrescriptionViewListener) {
        binding.jyotishName.text = item.jyotish?.name
        // Date reads createdDate as epoch milliseconds, and the result uses the device locale's
        // default date style.
        binding.prescribedDate.text = DateFormat.getDateInstance().format(Date(item.createdDate))
        // Titles are joined with ", ", so titles "A" and "B" give "A, B"; a null list gives "".
        binding.title.text = item.prescriptions.orEmpty().joinToString { it.title }
        binding.view.text = LanguageUtility.getLocalizedString(context, R.string.parewa_prescription)
        // Each bind replaces the click listener, so a recycled view opens only its current item.
        itemView.setOnClickListener { listener.onViewPrescription(item) }
    }
}

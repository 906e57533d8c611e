/*
 * Binds one checkbox row. It shows the option and prescription titles and restores the checked
 * state from the option. On each toggle it writes the new state back into the option and notifies
 * the listener.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Prescription
import com.norvofen.jyotish_consult.rowComponent.PrescriptionOption

class SendPrescriptionDescriptionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val checkBox: CheckBox = itemView.findViewById(R.id.prescription_item)

    fun bindView(prescriptionItem: PrescriptionOption, listener: SendPrescriptionCheckBoxListener, prescription: Prescription) {
        checkBox.text = prescriptionItem.title + " " + prescription.title

        // The old listener is removed first, so setting isChecked on a recycled view does not fire
        // the previous row's callback.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = prescriptionItem.isCheckable

        checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            prescriptionItem.isCheckable = isChecked
            // The listener gets a fresh Prescription with the same key, title and dates but an
            // empty list as its third argument, rather than the bound instance.
            val newPrescriptionInstance = Prescription(
                    prescription.key,
                    prescription.title,
                    arrayListOf(),
                    prescription.createdDate,
                    prescription.updatedDate
            )
            listener.onCheckBoxClicked(isChecked, newPrescriptionInstance, prescriptionItem)
        }
    }
}

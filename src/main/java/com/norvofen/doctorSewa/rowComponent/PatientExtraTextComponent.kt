/*
 * Shows one free-text field in a multi-row list, filled from the component's text property and
 * given a localized hint. bindViewHolder passes the stored text and the listener to the
 * ViewHolder. The ViewHolder writes the text into the field and attaches the listener only while
 * the field has focus. Text written by binding, before the user focuses the field, is therefore
 * not reported to the listener.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.listener.DoctorFormTextChangeListener
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility

class PatientExtraTextComponent(val listener: DoctorFormTextChangeListener) : RowComponent() {
    /**
     * Value written into the field on each bind; null leaves the field empty.
     */
    var text: String? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: AppCompatEditText = itemView.findViewById(R.id.text)

        fun bindView(item: String?, listener: DoctorFormTextChangeListener) {
            text.hint = LanguageUtility.getLocalizedString(
                itemView.context,
                R.string.parewa_tm_patient_profile_other_hint
            )
            text.setText(item)
            // Only listen for text changes while the field has focus
            text.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Removing the listener on focus loss means edits made after the field is
                    // left, or in another row, are not reported through this listener.
                    text.addTextChangedListener(listener)
                } else {
                    text.removeTextChangedListener(listener)
                }
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_layout_profile_others
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder)
            viewHolder.bindView(text, listener)
    }
}

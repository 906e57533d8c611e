/*
 * Shows one Form as a text input field: the label as the hint, the stored value as the text, and
 * inputType as the keyboard type. An error appears when validation is on and the value is null or
 * empty. bindViewHolder hands item, inputType and listener to ViewHolder.bindView, which sets up
 * the view and finishes with checkValidation. The listener receives text changes only while the
 * field has focus, and this row never writes the typed text back into item.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norvofen.R
import com.norvofen.doctorSewa.listener.DoctorFormTextChangeListener
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility

class PatientProfileTextForm(val listener: DoctorFormTextChangeListener) : RowComponent() {
    var item: Form? = null
    /**
     * Passed to setInputType on every bind. The default 0 is InputType.TYPE_NULL, so callers set
     * it before binding.
     */
    var inputType = 0
    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            item?.let {
                viewHolder.bindView(it, inputType, listener)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_layout_patient_profile_form_text
    }

    override fun getLayoutIdentifier(): Int {
        return 11111
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val value: TextInputEditText = itemView.findViewById<TextInputEditText>(R.id.value)
        val layout: TextInputLayout = itemView.findViewById<TextInputLayout>(R.id.layout)

        private fun checkValidation(item: Form) {
            if (item.checkValidation) {
                if (item.value == null || item.value!!.isEmpty()) {
                    // "~" in the message is replaced by the label without its "*" marker
                    layout.error = LanguageUtility
                        .getLocalizedString(itemView.context, R.string.parea_filed_reauired).replace(
                            "~", item.labelName
                                .replace("*", "")
                        )

                } else {
                    layout.error = ""
                }
            } else {
                layout.error = ""
            }
        }
        fun bindView(
            form: Form,
            inputType: Int,
            listener: DoctorFormTextChangeListener
        ) {
            value.imeOptions = EditorInfo.IME_ACTION_DONE
            layout.hint = form.labelName
            // The text set here reaches listener only if this field already has focus with the
            // listener attached, because attaching happens on focus gain.
            value.setText(form.value)
            value.setInputType(inputType)
            // Only the focused field forwards its text changes
            value.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Adding on focus gain and removing on focus loss keeps the listener tied to
                    // the field being edited.
                    value.addTextChangedListener(listener)
                } else {
                    value.removeTextChangedListener(listener)

                }
            }
            checkValidation(
                form
            )
        }
    }
}

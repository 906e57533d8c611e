/*
 * RecyclerView row that binds one Form into a text field. The ViewHolder watches the field and
 * sends each finished edit to ProfileFormListener.name along with the form's type. The inputType
 * chosen by the caller is applied on every bind. When the form asks for validation and has no
 * value, the field shows a required error.
 */
package com.norvofen.doctorSewa.rowComponent

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norvofen.R
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility

/** Number row of the patient's height, in centimetres; each edit reaches listener under the form's type. */
class PatientProfileHeight(val listener: ProfileFormListener) : RowComponent() {
    var item: Form? = null
    /**
     * Zero until the caller sets it; it is copied onto the field at each bind, so it must be set
     * before the row binds.
     */
    var inputType = 0

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            item?.let { viewHolder.bindView(it) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_layout_patient_profile_form_text
    }

    override fun getLayoutIdentifier(): Int {
        // This view-type id differs from the weight (11113) and phone (11114) rows, which inflate
        // the same layout.
        return 11112
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TextWatcher {
        val value: TextInputEditText = itemView.findViewById(R.id.value)
        val layout: TextInputLayout = itemView.findViewById(R.id.layout)
        private var form: Form? = null

        fun bindView(form: Form) {
            // The form is cleared first, so the setText below does not report the new value under
            // the previous form's type through a watcher left on from an earlier bind.
            this.form = null
            layout.hint = form.labelName
            value.setText(form.value)
            value.inputType = inputType
            // Removing before adding keeps a recycled holder from being attached twice, which
            // would report every edit twice.
            value.removeTextChangedListener(this)
            value.addTextChangedListener(this)
            this.form = form
            // For example, a label of "Height*" with validation on and an empty value gives the
            // required message with "~" replaced by "Height"; otherwise the error is set to an
            // empty string.
            layout.error = if (form.checkValidation && form.value.isNullOrEmpty())
                LanguageUtility.getLocalizedString(itemView.context, R.string.parea_filed_reauired)
                    .replace("~", form.labelName.replace("*", "")) else ""
        }

        override fun afterTextChanged(s: Editable?) {
            form?.let { listener.name(s.toString(), it.type) }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}

/*
 * Shows one Form as a dropdown field. The choices are the labels in
 * PatientProfileInputActivity.gender, and the map's keys are the stored values. bindViewHolder
 * runs setValue first, then checkValidation, so the hint, text, adapter and required-field error
 * all come from the same Form. Picking an entry reports its key and the Form's type through
 * ProfileFormListener.name. The row itself never writes the choice back into item, and nothing is
 * bound while item is null.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.norvofen.R
import com.norvofen.doctorSewa.activity.PatientProfileInputActivity
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility

class PatientProfileGender(val listener: ProfileFormListener) : RowComponent() {
    var item: Form? = null
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val value: AutoCompleteTextView = itemView.findViewById<AutoCompleteTextView>(R.id.value)
        val layout: TextInputLayout = itemView.findViewById<TextInputLayout>(R.id.layout)

        fun checkValidation(item: Form) {
            // The error is set only when validation is on and the value is null or empty; a filled
            // value clears any earlier error text.
            if (item.checkValidation) {
                if (item.value == null || item.value!!.isEmpty()) {
                    // "~" in the message is replaced by the label without its "*" marker
                    layout.error =
                        LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_select_required).replace(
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
        fun setValue(item: Form) {
            value.imeOptions = EditorInfo.IME_ACTION_DONE
            layout.hint = item.labelName
            val id = item.value
            // A key found in the map shows its label, and any other non-null value is shown
            // unchanged. A null value leaves the current text in place.
            if (id != null) {
                if (PatientProfileInputActivity.gender.containsKey(id)) {
                    value.setText(PatientProfileInputActivity.gender[id])
                } else {
                    value.setText(id)
                }
            }
            // Labels and keys come from the same map, so position n in items pairs with position n
            // in litKey.
            val items =
                PatientProfileInputActivity.gender.values.toList().toTypedArray()
            val litKey =
                PatientProfileInputActivity.gender.keys.toList().toTypedArray()
            // The adapter is rebuilt on every bind. The click handler looks up the clicked label
            // in items instead of using the position i directly, so a filtered list still maps to
            // the right key. If two keys share one label, the first key is reported.
            val adapter = ArrayAdapter<String>(
                itemView.context,
                android.R.layout.simple_dropdown_item_1line, items
            )
            value.setAdapter(adapter)
            // Report the key behind the chosen label
            value.setOnItemClickListener { _, _, i, _ ->
                listener.name(litKey[items.indexOf(adapter.getItem(i))], item.type)
            }
        }
    }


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
                viewHolder.setValue(it)
                viewHolder.checkValidation(it)
            }

        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_layout_patient_profile_form_selector
    }

    /**
     * Returns 7777, while PatientRelationFormSelect returns 6666 for the same selector layout.
     */
    override fun getLayoutIdentifier(): Int {
        return 7777
    }
}

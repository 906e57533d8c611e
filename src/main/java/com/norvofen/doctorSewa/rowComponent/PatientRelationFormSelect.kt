/*
 * Shows one Form as a dropdown whose choices are the labels in
 * PatientProfileInputActivity.relation and whose stored values are that map's keys. bindViewHolder
 * calls only setValue, so unlike PatientProfileGender this row shows no validation error. Picking
 * an entry reports the chosen key and the Form's type through ProfileFormListener.name.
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

class PatientRelationFormSelect(val listener: ProfileFormListener) : RowComponent() {
    var item: Form? = null
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val value: AutoCompleteTextView = itemView.findViewById<AutoCompleteTextView>(R.id.value)
        val layout: TextInputLayout = itemView.findViewById<TextInputLayout>(R.id.layout)
        val root: View = itemView.findViewById(R.id.root)

        fun setValue(item: Form) {
            value.imeOptions = EditorInfo.IME_ACTION_DONE
            layout.hint = item.labelName
            val id = item.value
            // A key found in the map shows its label, and any other non-null value is shown
            // unchanged. A null value leaves the current text in place.
            if (id != null) {
                if (PatientProfileInputActivity.relation.containsKey(id)) {
                    value.setText(PatientProfileInputActivity.relation[id])
                } else {
                    value.setText(id)
                }
            }
            val items =
                PatientProfileInputActivity.relation.values.toList().toTypedArray()
            val litKey =
                PatientProfileInputActivity.relation.keys.toList().toTypedArray()
            // Built on every bind. The click handler finds the clicked label in items instead of
            // using i directly, so positions in a filtered list still map to the right key.
            // Duplicate labels resolve to the first key.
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
            }

        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_layout_patient_profile_form_selector
    }

    /**
     * Differs from PatientProfileGender's 7777, although both use the same selector layout.
     */
    override fun getLayoutIdentifier(): Int {
        return 6666
    }
}

/*
 * Renders a dropdown selector row for one Form entry, whose choices come from the shared
 * nationality map on PatientProfileInputActivity. On each bind, setValue shows the display text
 * for the stored value and rebuilds the dropdown, then checkValidation sets or clears the
 * container's error. When the user picks an entry, its display text is mapped back to its key and
 * sent with the form's type through listener.name. Nothing is bound while item is null.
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

class PatientFormSelectorForm(val listener: ProfileFormListener) :
    RowComponent() {
    override fun getLayoutIdentifier(): Int {
        return 55555
    }

    /**
     * The Form edited by this row; while it is null, bindViewHolder does nothing and a recycled
     * view keeps whatever it showed before.
     */
    var item: Form? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val value:     // Value of autofill
                AutoCompleteTextView = itemView.findViewById(R.id.value)

        val layout //Container of Autofill
                : TextInputLayout = itemView.findViewById(R.id.layout)

        /**
         * Runs after setValue on each bind, so the error reflects item.value as stored, not text
         * the user has typed but not picked.
         */
        fun checkValidation(item: Form) {
            if (item.checkValidation) {
                // An error is set when no value exists and cleared once a value is present.
                if (item.value == null || item.value!!.isEmpty()) {
                    layout.error = "Please select " + item.labelName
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
            val selected = item.value
            if (selected != null) {
                // When item.value is a key of the map, its display text is shown; otherwise the
                // stored value is shown as is, and a null value leaves the field's previous text.
                if (PatientProfileInputActivity.nationality.containsKey(selected)) {
                    value.setText(PatientProfileInputActivity.nationality[selected])
                } else {
                    value.setText(selected)
                }
            }
            // Values and keys are taken from the same map in the same iteration order, so an
            // index in myList matches the key at the same index in listKey.
            val myList: Array<String> = PatientProfileInputActivity.nationality.values.toTypedArray<String>()
            val listKey: Array<String> = PatientProfileInputActivity.nationality.keys.toTypedArray<String>()
            val adapter = ArrayAdapter(
                itemView.context,
                android.R.layout.simple_dropdown_item_1line,
                myList
            )
            value.setAdapter(adapter)
            // The adapter filters as the user types, so position indexes the filtered list. The
            // picked string is looked up in myList to recover its index and then its key. For
            // example, if the third display value is picked at filtered position 0, indexOf
            // returns 2 and listKey[2] is sent. If two keys share a display value, indexOf finds
            // the first, so the first key is sent.
            value.setOnItemClickListener { _, _, position, _ ->
                listener.name(listKey[myList.indexOf(adapter.getItem(position))], item.type)
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_layout_patient_profile_form_selector
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            if (item != null) {
                // Both calls read the same item, with the value and dropdown set before the error
                // state.
                viewHolder.setValue(item!!)
                viewHolder.checkValidation(item!!)
            }
        }
    }
}

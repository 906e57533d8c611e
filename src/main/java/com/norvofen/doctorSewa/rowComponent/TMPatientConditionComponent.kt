/*
 * Builds a grid of checkboxes inside a single outer row, one per entry in
 * CheckupReasonDialogFragment.checkupReasonCondition. On each bind, an entry is marked PRESENT
 * when any item in selectedItems has a name equal to that entry's key or value. Each entry is
 * wrapped in an inner CheckeSymtomsComponent, and a fresh EasyMultiRowAdaptor and
 * GridLayoutManager are installed on the nested RecyclerView. Ticking or unticking a box reports
 * the entry's key and its new checked state to the shared MedicalConditionListener. selectedItems
 * is not changed here, so the caller must update it and rebind to keep the grid in step.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.norvofen.R
import com.norvofen.doctorSewa.fragment.CheckupReasonDialogFragment
import com.norvofen.doctorSewa.model.MedicalCondition
import com.norvofen.doctorSewa.model.State
import com.norvofen.doctorSewa.model.TMPatientCondition
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniAppUtils

class TMPatientConditionComponent(val listener: MedicalConditionListener) :
    RowComponent() {
    /**
     * Null means nothing is selected, and every entry then binds as NOT_PRESENT.
     */
    var selectedItems: List<TMPatientCondition>? = null
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder) {
            is ViewHolder -> {
                val multiRowAdaptor: MultiRowAdaptor<RowComponent, EasyMultiRowAdaptor.RowComponentPartDefination> =
                    EasyMultiRowAdaptor()
                val components: MutableList<RowComponent> = ArrayList()
                for ((key, value) in CheckupReasonDialogFragment.checkupReasonCondition) {
                   // Matching on both key and value finds a stored condition whether it was saved
                   // under the map's key or its display value. For example, an item whose name
                   // equals an entry's value still checks that entry.
                   val options: List<TMPatientCondition>? =
                        if (selectedItems != null) {
                            selectedItems?.filter { it.name == key || it.name == value }
                        } else {
                            null
                        }

                    val medicalConditionComponent =
                        getComponent(
                            MedicalCondition(
                                value,
                                if (options.isNullOrEmpty()) State.NOT_PRESENT else State.PRESENT
                            ),
                            key
                        )

                    components.add(medicalConditionComponent)
                }
                // The column count comes from MiniAppUtils.calculateNoOfColumns with the fixed
                // arguments 140f and 42, and is worked out from the holder's context on every
                // bind.
                val columns = MiniAppUtils.calculateNoOfColumns(
                    viewHolder.itemView.context,
                    140f,
                    42
                )
                val gridLayoutManager =
                    GridLayoutManager(viewHolder.itemView.context, columns)
                viewHolder.recyclerView.layoutManager = gridLayoutManager
                // Items are set before the adapter is attached. Both the adapter and the layout
                // manager are new objects on every bind and replace the previous ones.
                multiRowAdaptor.setItems(components)
                viewHolder.recyclerView.adapter = multiRowAdaptor
            }
        }
    }

    /**
     * The key is used both as the row identifier and as the value sent to the listener, while data
     * carries the display name and checked state.
     */
    private fun getComponent(data: MedicalCondition, key: String): RowComponent {
        return CheckeSymtomsComponent(listener).apply {
            this.setIdentifier(key)
            this.item = data
            this.key = key
        }
    }

    override fun getLayoutResId(): Int = R.layout.parewa_layout_doctor_patient_profile_medical_codition_compoenent

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
    }


    /**
     * Represents one checkbox row. It holds the MedicalCondition built from the map value and the
     * key it reports back.
     */
    inner class CheckeSymtomsComponent(val listener: MedicalConditionListener) :
        RowComponent() {
        var item: MedicalCondition? = null
        var key: String? = null
        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            when (viewHolder) {
                is CheckedViewHolder -> {
                    item?.run {
                        viewHolder.symtoms.text = name
                        // isChecked is set before the new listener is attached; any listener left by
                        // an earlier bind on a recycled box is cleared first so it does not fire.
                        viewHolder.symtoms.setOnCheckedChangeListener(null)
                        viewHolder.symtoms.isChecked = this.state == State.PRESENT;
                        // The listener receives the key, or an empty string when key is null, and
                        // never the displayed name.
                        viewHolder.symtoms.setOnCheckedChangeListener { _, isChecked ->
                            listener.onComponentClicked(this@CheckeSymtomsComponent.key.orEmpty(), isChecked)
                        }
                    }
                }
            }
        }

        override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
            return CheckedViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            )
        }

        override fun getLayoutResId(): Int = R.layout.parewa_doctor_layout_profile_medical_condition_item

        inner class CheckedViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            val symtoms = itemView.findViewById<MaterialCheckBox>(R.id.item)
        }
    }
}

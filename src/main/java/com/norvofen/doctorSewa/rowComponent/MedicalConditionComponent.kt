/*
 * Shows a grid of checkboxes, one for each entry in PatientProfileInputActivity.historyCondition.
 * Each bind of the outer row rebuilds every child CheckeSymtomsComponent, and a child is checked
 * when selectedItems has a name matching the entry's key or value. Checkbox taps only go to the
 * listener with the map key and new state, so what is shown is recomputed from selectedItems on
 * the next bind.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.norvofen.R
import com.norvofen.doctorSewa.activity.PatientProfileInputActivity
import com.norvofen.doctorSewa.model.MedicalCondition
import com.norvofen.doctorSewa.model.State
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniAppUtils

class MedicalConditionComponent(val listener: MedicalConditionListener) : RowComponent() {
    var layoutId: Int = R.layout.parewa_layout_doctor_patient_profile_medical_codition_compoenent
    /**
     * Conditions to show as checked, matched by name against either side of each history map
     * entry; null or empty leaves every box unchecked.
     */
    var selectedItems :List<MedicalCondition>?=null

    inner class CheckeSymtomsComponent(val listener: MedicalConditionListener) : RowComponent() {
        var key :String?=null
        var item: MedicalCondition? = null
        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder is CheckedViewHolder) {
                item?.let {

                    viewHolder.symtoms.text = it.name
                    // Clearing the listener first means setting isChecked on a recycled view does
                    // not fire the previous row's callback.
                    viewHolder.symtoms.setOnCheckedChangeListener(null)
                    viewHolder.symtoms.isChecked = State.PRESENT == it.state
                    // Reports the map key rather than the display name; the checkbox state is not
                    // stored here.
                    viewHolder.symtoms.setOnCheckedChangeListener { compoundButton, b ->
                        listener.onComponentClicked(key?:"",b)
                    }
                }
            }
        }

        override fun getLayoutResId(): Int {
            return R.layout.parewa_doctor_layout_profile_medical_condition_item
        }

        override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
            return CheckedViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            )
        }
        inner class CheckedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val symtoms = itemView.findViewById<MaterialCheckBox>(R.id.item)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
    }

    /**
     * The identifier comes from the display name, while key keeps the map key that callbacks
     * report.
     */
    private fun getComponent(item: MedicalCondition,key:String): RowComponent {
        return CheckeSymtomsComponent(listener).apply {
            setIdentifier(item.name)
            this.item = item
            this.key  = key
        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            val mAdapter = EasyMultiRowAdaptor()
            val items: MutableList<RowComponent> = ArrayList()
            for (item in PatientProfileInputActivity.historyCondition.entries) {
                // For an entry with key "k1" and value "Fever", a selected item named either "k1"
                // or "Fever" marks the row PRESENT.
                val selected = selectedItems?.filter { it.name == item.key || it.name == item.value }
                // When selectedItems is null, selected is null and every row becomes NOT_PRESENT.
                items.add(getComponent(MedicalCondition(item.value,if (selected.isNullOrEmpty())State.NOT_PRESENT else State.PRESENT),item.key))
            }
            // The column count comes from MiniAppUtils for this context; a new layout manager and
            // adapter are attached on every bind.
            val calculateNoOfColumns = MiniAppUtils.calculateNoOfColumns(viewHolder.itemView.context, 140f, 42)
            val mLayoutManager = GridLayoutManager(viewHolder.itemView.context, calculateNoOfColumns)
            val holder: ViewHolder = viewHolder
            holder.recyclerView.layoutManager = mLayoutManager
            mAdapter.setItems(items)
            holder.recyclerView.adapter = mAdapter
        }
    }

    override fun getLayoutResId(): Int {
       return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
       return  ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * Only the selection is compared, so a change to historyCondition with the same selectedItems
     * counts as unchanged content.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is MedicalConditionComponent && other.selectedItems == selectedItems
    }

}

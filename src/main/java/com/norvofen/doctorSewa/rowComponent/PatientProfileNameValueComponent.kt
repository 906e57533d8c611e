/*
 * Shows one ServiceMessageField as two text views, with its name under key and its value under
 * value. Unlike the form rows, it does not override getLayoutIdentifier.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.models.ServiceMessageField

class PatientProfileNameValueComponent : RowComponent() {
    /**
     * Must be assigned before binding for the row to show anything.
     */
    var item: ServiceMessageField? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val key = view.findViewById<TextView>(R.id.key)
        val value = view.findViewById<TextView>(R.id.value)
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

    override fun getLayoutResId(): Int {
        return R.layout.parewa_patient_profile_name_value_component
    }

    /**
     * Only this component's own ViewHolder with a non-null item is filled. In any other case the
     * row's text stays as it was.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            item?.let {
                holder.key.text = it.name
                holder.value.text= it.value
            }
        }
    }
}

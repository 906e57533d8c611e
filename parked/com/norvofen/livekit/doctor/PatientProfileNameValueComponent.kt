package com.norvofen.livekit.doctor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.multirow.RowComponent
import com.norvofen.livekit.R
import com.norvofen.livekit.ServiceMessageField

/**
 * Row that shows one ServiceMessageField as a name and value pair.
 */
class PatientProfileNameValueComponent : RowComponent() {
    var item: ServiceMessageField? = null
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        // With no item set, binding leaves the recycled views showing whatever text they held
        // before.
        if (holder is ViewHolder && item != null) {
            holder.key.text = item!!.name
            holder.value.text = item!!.value
        }
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_kit_doctor_profile_name_value_component
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val key: TextView = view.findViewById(R.id.key)
        val value: TextView = view.findViewById(R.id.value)
    }
}

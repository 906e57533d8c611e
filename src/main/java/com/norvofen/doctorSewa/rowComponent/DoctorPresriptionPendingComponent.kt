/*
 * Shows a fixed prescription-pending layout as a list row. It holds no data and binds nothing, so
 * the row shows only what the layout itself contains.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.RowComponent

class DoctorPresriptionPendingComponent : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getLayoutResId(): Int = R.layout.parewa_doctor_prescription_pending_component

    /**
     * Keeps no view references, since nothing in the row changes from one bind to the next.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}

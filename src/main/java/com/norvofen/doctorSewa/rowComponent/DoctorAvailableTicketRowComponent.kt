/*
 * Shows a single line of text about available orders in a list row. bindViewHolder copies
 * orderAvailabel into the holder's TextView, and isContentSame compares only that string when the
 * list is diffed.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class DoctorAvailableTicketRowComponent : RowComponent() {
    /**
     * The string is shown as it is, and null leaves the TextView empty.
     */
    var orderAvailabel: String? = null
    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_unused_ticket_compoent
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.apply {
                // The this@ qualifier is needed because inside apply the holder's TextView field
                // of the same name shadows the component's string.
                orderAvailabel.text = this@DoctorAvailableTicketRowComponent.orderAvailabel
            }
        }
    }

    override fun isContentSame(diffItem: ListDiffable?): Boolean {
        return diffItem is DoctorAvailableTicketRowComponent && diffItem.orderAvailabel == orderAvailabel
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This TextView shares its name with the component's string property, which is why the
         * bind above has to qualify it.
         */
        var orderAvailabel: TextView = itemView.findViewById(R.id.order_available)
    }
}

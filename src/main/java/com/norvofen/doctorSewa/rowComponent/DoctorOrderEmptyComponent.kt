/*
 * Shows a message row whose text, button and image come from a DoctorEmptyErrorItem, using one
 * fixed layout. The component holds the item and hands it to its ViewHolder on binding; with no
 * item set, nothing is bound.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.library.multirow.RowComponent

class DoctorOrderEmptyComponent : RowComponent() {
    var item: DoctorEmptyErrorItem? = null
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Binding is skipped while item is null, so the views keep what the recycled row last
        // showed.
        if (viewHolder is ViewHolder && item != null) {
            viewHolder.bind(item!!)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getLayoutResId(): Int = R.layout.parewa_doctor_empty_error

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var text: TextView = itemView.findViewById(R.id.text)
        /**
         * Only the button's label and visibility are set in this row; no click handler is attached
         * to it here.
         */
        var button: MaterialButton = itemView.findViewById(R.id.button)
        var image: ImageView = itemView.findViewById(R.id.image)
        /**
         * Each part is shown only when it has a value. An absent part is hidden, so a recycled
         * row shows nothing left over from its previous item.
         */
        fun bind(item: DoctorEmptyErrorItem) {
            if (item.text.isNotEmpty()) {
                text.visibility = View.VISIBLE
                text.text = item.text
            } else {
                text.visibility = View.GONE
            }
            if (item.buttonText.isNotEmpty()) {
                button.visibility = View.VISIBLE
                button.text = item.buttonText
            } else {
                button.visibility = View.GONE
            }
            // Image holds a drawable resource id; zero or less counts as no image.
            if (item.image > 0) {
                image.visibility = View.VISIBLE
                image.setImageResource(item.image)
            } else {
                image.visibility = View.GONE
            }
        }
    }
}

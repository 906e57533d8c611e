/*
 * Displays one PrescriptionOption as a titled description row. The component keeps the option in
 * item and inflates the detail layout into a MyPrescriptionDetailDescriptionViewHolder. Binding
 * happens only when item is non-null.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.rowComponent.PrescriptionOption
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class MyPrescriptionDetailDescription(private val con: Context) : RowComponent() {

    /**
     * Two rows hold the same content when both are this type and their options are equal.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is MyPrescriptionDetailDescription) {
            return item == other.item
        }
        return false
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is MyPrescriptionDetailDescriptionViewHolder) {
            item?.let { viewHolder.bindView(item!!) }
        }
    }

    var item: PrescriptionOption? = null
    val layoutId = R.layout.parewa_my_prescription_prescription_detail

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        // The holder receives the parent's context, taken from the same ViewGroup the view is
        // inflated against.
        return MyPrescriptionDetailDescriptionViewHolder(view, parent!!.context)
    }
}

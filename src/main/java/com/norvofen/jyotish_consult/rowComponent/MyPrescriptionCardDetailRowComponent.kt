/*
 * Builds a prescription card row. item holds the Prescription, and the component inflates the card
 * layout into a MyPrescriptionCardViewHolder, passing the parent's context and the activity given
 * at construction. Binding fills the card only when item is set.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Prescription
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class MyPrescriptionCardDetailRowComponent(private val activity: FragmentActivity) :
    RowComponent() {

    /**
     * Equality of the items alone decides whether the card counts as unchanged; a component of
     * another type never matches.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is MyPrescriptionCardDetailRowComponent) {
            return item == other.item
        }
        return false
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is MyPrescriptionCardViewHolder) {
            // A null item skips binding, so the recycled holder keeps whatever text it last
            // showed.
            item?.let { viewHolder.bindView(item!!) }
        }
    }

    var item: Prescription? = null
    val layoutId = R.layout.parewa_row_component_prescription_card

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return MyPrescriptionCardViewHolder(view, parent?.context as Context, activity)
    }
}

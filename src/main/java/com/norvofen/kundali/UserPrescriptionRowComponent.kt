/*
 * Defines a list row for one prescription. It inflates its layout into a holder, and on bind the
 * holder receives the item and the listener. Rows have the same content when their prescriptions
 * are equal.
 */
package com.norvofen.kundali

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class UserPrescriptionRowComponent(val listener: UserPrescriptionViewListener) : RowComponent() {
    val layoutId = R.layout.kundali_prescription_item
    var item: JyotishPrescription? = null
    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {

        val view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val context: Context? = parent.context
        return UserPrescriptionRowComponentViewHolder(view, context!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is UserPrescriptionRowComponentViewHolder) {
            // Nothing is bound while item is null.
            item?.let { viewHolder.bindView(it, listener) }
        }
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other !is UserPrescriptionRowComponent) {
            return false
        }
        return item == other.item
    }

    /**
     * Without an identifier, the component instance itself is the diff key, so such a row matches
     * only itself when lists are compared.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier!!
        } else this
    }

    companion object {
        const val TAG = "UserPrescriptionRowComponent"
    }
}

/*
 * Wraps one prescription and a kundali name as a list row. The list gets the layout from it,
 * builds a MyPrescriptionViewHolder from the inflated view, and binds the stored values into it.
 * Diffing keys on the base identifier, or on the row itself when there is none. Two rows count as
 * unchanged when their prescriptions are equal.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class MyPrescriptionRowComponent : RowComponent() {
  companion object {
    val TAG = "MyPrescriptionRowComponent"
  }

  var kundaliName: String? = null

  var item: JyotishPrescription? = null

  @LayoutRes
  val layoutId = R.layout.parewa_row_component_my_prescription

  override fun diffIdentifier(): Any {
    return getIdentifier() ?: this
  }

  override fun isContentSame(other: ListDiffable?): Boolean {
    if (other is MyPrescriptionRowComponent) {
      return this.item == other.item
    }
    return false
  }

  override fun getLayoutResId(): Int {
    return layoutId
  }

  override fun createViewHolder(viewId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
    return MyPrescriptionViewHolder(
      LayoutInflater.from(parent?.context).inflate(viewId, parent, false)
    )
  }

  override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
    if (viewHolder is MyPrescriptionViewHolder) {
      // Binding is skipped while item is null; once item is set, kundaliName must be non-null too
      // or the !! throws.
      item?.let { viewHolder.bindView(it, kundaliName!!) }

    }
  }
}

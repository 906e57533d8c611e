/*
 * Describes an empty-state row. Its message, sub-message and icon are plain mutable fields, set
 * before the list binds them into a NoConsultantAvailableRowComponentViewHolder.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class NoConsultantAvailableRowComponent() :
  RowComponent() {
  companion object {
    val TAG = "NoConsultantAvailableRowComponent"
  }

  /**
   * Because this is a var, the layout can be swapped before the view holder is created, but the
   * new layout must keep the view ids the holder looks up.
   */
  @LayoutRes
  var layoutId =
    R.layout.parewa_layout_no_consultant_available_n_buy_ticket_row_component
  var item: String = ""
  var subItem: String = ""
  var icon = 0

  override fun getLayoutResId(): Int {
    return layoutId
  }

  override fun createViewHolder(@LayoutRes viewId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
    return NoConsultantAvailableRowComponentViewHolder(
      LayoutInflater.from(parent.context).inflate(viewId, parent, false)
    )
  }

  override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
    if (viewHolder is NoConsultantAvailableRowComponentViewHolder) {
      viewHolder.bindView(item, subItem, icon)
    }
  }

  override fun diffIdentifier(): Any {
    return getIdentifier() ?: this
  }

  /**
   * This always returns true, so once the identifiers match, the differ never rebinds this row for
   * text or icon changes.
   */
  override fun isContentSame(other: ListDiffable?): Boolean {
    return true
  }
}

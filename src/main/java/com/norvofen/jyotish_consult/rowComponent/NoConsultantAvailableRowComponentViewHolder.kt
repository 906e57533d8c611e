/*
 * Holds the empty-state row's text, sub-text and icon views, and overwrites each one only when
 * given a value.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

class NoConsultantAvailableRowComponentViewHolder(itemView: View) :
  RecyclerView.ViewHolder(itemView) {
  private var text: TextView = itemView.findViewById(R.id.opps_text)
  private var subText: TextView = itemView.findViewById(R.id.not_available)
  private var image: ImageView = itemView.findViewById(R.id.emotion_icon)
  /**
   * An empty string, or an icon of 0 or less, leaves the layout's own text or image in place.
   */
  fun bindView(item: String, subItem: String, icon: Int) {
    if (item != "") {
      text.text = item
    }
    if (subItem != "") {
      subText.text = subItem
    }
    if (icon > 0) {
      image.setImageResource(icon)
    }
  }
}

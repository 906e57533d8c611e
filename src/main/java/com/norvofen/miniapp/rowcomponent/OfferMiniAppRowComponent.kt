/*
 * Shows an offer row of three text lines from an Item and paints the middle line with a two-colour
 * gradient sized to that text. The multirow adaptor drives it through the RowComponent overrides:
 * layout id, view holder creation, binding, and content comparison by Item equality.
 */
package com.norvofen.miniapp.rowcomponent

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class OfferMiniAppRowComponent : RowComponent() {
  var item: Item? = null

  inner class ViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var top = itemView.findViewById<TextView>(R.id.top_text)
    var middle = itemView.findViewById<TextView>(R.id.middle_text)
    var footer = itemView.findViewById<TextView>(R.id.bottom_text)
  }

  /**
   * The text of the three views is set from item, then the gradient is applied with its width
   * measured on the middle text.
   */
  override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
    // When item is null the views keep the text a recycled holder already had, and the gradient is
    // still measured from that text.
    if (holder is ViewHolder) {
      item?.let {
        holder.top.text = it.topString
        holder.middle.text = it.middleString
        holder.footer.text = it.bottomString
      }
      val paint = holder.middle.paint
      val width = paint.measureText(holder.middle.text.toString())
      // The gradient runs from (0,0) to (text width, text size), so a 200px-wide string shades
      // across exactly 200px, and CLAMP holds the end colour past that.
      val shader: Shader = LinearGradient(
        0f, 0f, width, holder.middle.textSize,
        intArrayOf(
          Color.parseColor("#62FFE3"),
          Color.parseColor("#E0FF62")
        ), null, Shader.TileMode.CLAMP
      )
      // The shader is reset on each bind because a reused holder may show text of a different
      // width.
      holder.middle.paint.shader = shader
    }
  }

  override fun getLayoutResId(): Int {
    return R.layout.layout_offer_mini_row_component
  }

  override fun createViewHolder(@LayoutRes layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
    return ViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(layoutId, parent, false)
    )
  }

  override fun isContentSame(other: ListDiffable?): Boolean {
    // Item is a data class, so equality compares all three strings and identical texts count as
    // unchanged content.
    return if (other is OfferMiniAppRowComponent) {
      item == other.item
    } else false
  }

  @Keep
  data class Item(var topString: String, var middleString: String, var bottomString: String)
}

/*
 * Shows a single line of text in a row whose layout can be swapped through the layout field. Any
 * layout chosen must contain a TextView with id select_kundali_tex_view, because the holder looks
 * the view up by that id.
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

class SelectTitleComponent : RowComponent() {
    var text: String? = null
    var layout: Int = R.layout.parewa_row_component_select_kundali_text_item
    /**
     * Diffing compares text only, so two rows with the same text but different layouts count as
     * the same content.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is SelectTitleComponent && other.text == text
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder) {
            is ViewHolder -> {
                // A null text leaves the TextView as it is.
                if (text != null) {
                    viewHolder.text.text = text
                }
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun getLayoutResId(): Int = layout

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val text: TextView = itemView.findViewById(R.id.select_kundali_tex_view)
    }
}

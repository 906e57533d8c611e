/*
 * A list row that shows one saved item's header and subheader in a layout chosen by the caller.
 * The layout must hold views with the ids kundali_header and kundali_subheader; the view holder
 * finds them once when it is made, and each bind fills them with this row's two texts.
 */
package com.norvofen.kundali.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.RowComponent

/**
 * A saved kundali or kundali matching: a header, a subheader and a delete button.
 */
class SavedKundaliRowComponent(
    @LayoutRes private val layoutResId: Int,
    private val header: String?,
    private val subheader: String?
) : RowComponent() {

    /**
     * The content hash joins both texts, so two rows with the same header and subheader count as
     * the same content. A null text goes into the hash as the word "null".
     */
    init {
        contentHash = "$header|$subheader"
    }

    override fun getLayoutResId(): Int = layoutResId

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.header.text = header
            holder.subheader.text = subheader
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: TextView = itemView.findViewById(R.id.kundali_header)
        val subheader: TextView = itemView.findViewById(R.id.kundali_subheader)
    }
}

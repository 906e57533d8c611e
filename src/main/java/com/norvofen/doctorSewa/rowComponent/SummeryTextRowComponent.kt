/*
 * Displays one block of summary text in a fixed layout. bindViewHolder copies text into the
 * holder's TextView when text is set and leaves the view untouched when it is null.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.RowComponent

class SummeryTextRowComponent : RowComponent() {
    var text: String? = null

    /**
     * There is no isContentSame override here, so how these rows compare when diffed is left to
     * RowComponent.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder) {
            is ViewHolder -> {
                if (text != null) {
                    viewHolder.summery.text = text
                }
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun getLayoutResId(): Int = R.layout.parewa_doctor_summery_text_component

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val summery = itemView.findViewById<TextView>(R.id.text)
    }
}

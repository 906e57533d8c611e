/*
 * Displays a single time label by copying the item string into the time text view of a holder
 * inflated from its own layout.
 */
package com.norvofen.miniapp.rowcomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.RowComponent

class TimeServiceMessageRowComponent : RowComponent() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.time)
    }

    /**
     * Defaults to empty, so binding before it is set shows blank text rather than whatever a
     * recycled holder last showed.
     */
    var item: String = ""
    override fun getLayoutResId(): Int = R.layout.layout_mini_app_service_time

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ViewHolder -> {
                holder.time.text = item
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }
}

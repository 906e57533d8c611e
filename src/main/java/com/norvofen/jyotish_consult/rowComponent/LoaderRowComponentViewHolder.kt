/*
 * Holds the loader row's view; binding sets no data on it.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoaderRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindView() {

    }
}

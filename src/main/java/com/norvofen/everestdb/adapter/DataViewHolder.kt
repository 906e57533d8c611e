package com.norvofen.everestdb.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder of a row that an [AdapterItem] renders.
 */
open class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

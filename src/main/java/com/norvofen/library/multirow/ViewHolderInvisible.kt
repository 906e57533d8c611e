package com.norvofen.library.multirow

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a row that shows nothing.
 */
class ViewHolderInvisible(itemView: View) : RecyclerView.ViewHolder(itemView)

package com.norvofen.radio.row_component

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the static "add favourite" box.
 */
class FavouriteViewHolder(view: View) : RecyclerView.ViewHolder(view)

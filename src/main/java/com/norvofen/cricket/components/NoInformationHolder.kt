package com.norvofen.cricket.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the "information not available" rows; the components look up their views themselves.
 */
class NoInformationHolder(view: View) : RecyclerView.ViewHolder(view)

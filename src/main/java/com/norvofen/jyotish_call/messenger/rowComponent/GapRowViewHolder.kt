/*
 * Plain holder for the gap row's view, with no child lookups.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GapRowViewHolder(view: View) : RecyclerView.ViewHolder(view)

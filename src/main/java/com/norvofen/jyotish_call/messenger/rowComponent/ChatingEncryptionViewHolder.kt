/*
 * Holds the inflated encryption row view and keeps no child views as fields.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R

class ChatingEncryptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    init {
        view.findViewById<TextView>(R.id.time)
    }
}

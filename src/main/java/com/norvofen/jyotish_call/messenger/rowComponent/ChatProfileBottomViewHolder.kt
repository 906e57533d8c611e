/*
 * Looks up the save Button and the privacy TextView once per inflated view, so
 * ChatProfileBottomRowComponent can attach listeners to them on each bind.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R

class ChatProfileBottomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val saveButton = view.findViewById<Button>(R.id.save)
    val privacyText = view.findViewById<TextView>(R.id.privacy_setting)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * A holder for a message box row. bindView makes both the whole row and its message_box view open
 * the chat home through MessangerHelper, passing false.
 */
package com.norvofen.now

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.hamrochat.utils.MessangerHelper

class MessageBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val view: View = itemView.findViewById(R.id.message_box)
    fun bindView() {
        itemView.setOnClickListener {
            MessangerHelper.getInstance().openChatHome(false, it.context)
        }
        view.setOnClickListener {
            MessangerHelper.getInstance().openChatHome(false, it.context)
        }
    }
}

/*
 * Shows a send target's avatar, name and status and forwards row clicks. The three views are
 * resolved once at construction. Each bind fills them from the item and installs a new click
 * handler that passes the clicked view to the given SingleClickListener.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.hamrochat.activities.SendItem
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.utils.ChatUtil
import com.norvofen.jyotish_call.messenger.utils.SingleClickListener
import com.norvofen.library.ui.CircleImageView

class SendItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val     userImage: CircleImageView                   = itemView.findViewById(R.id.user_image)
    val     userName: TextView                          = itemView.findViewById(R.id.user_name)
    val    status: TextView = itemView.findViewById(R.id.status)

    companion object {
        const val NO_ID: Int = 0
    }
    fun bind(item:SendItem, listener:SingleClickListener){
        // A null name becomes an empty string only for the image loader, while the name text view
        // gets the raw value.
        val name = item.name?:""
        ChatUtil.loadCircleProfileImageWithDefaultSize(userImage,name,item.userImage)
        userName.text = item.name
        status.text = item.status

        // Setting the handler on every bind replaces the one from the row's previous item, so a
        // recycled row never calls an old listener.
        itemView.setOnClickListener { listener.onClick(it) }
    }
}

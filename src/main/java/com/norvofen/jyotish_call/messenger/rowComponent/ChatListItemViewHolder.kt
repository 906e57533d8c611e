/*
 * Caches the views of one chat-list row. Each view is looked up by id once, when the holder is
 * created, so binding code never searches the layout again.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.ui.CircleImageView

class ChatListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Every field is nullable because findViewById returns null when the inflated layout lacks
     * that id, so binders must use safe calls.
     */
    val userImage: CircleImageView? = itemView.findViewById(R.id.user_image)
    val userName: TextView? = itemView.findViewById(R.id.user_name)
    val lastMessage: TextView? = itemView.findViewById(R.id.last_message)
    val lastMessagedTime: TextView? = itemView.findViewById(R.id.last_messaged_time)
    val typingStatus: TextView? = itemView.findViewById(R.id.typing_status)
    val icon: ImageView? = itemView.findViewById(R.id.icon)
    val unreadCount: TextView? = itemView.findViewById(R.id.unread_count)
    companion object{
        const val defaultCount = 0
    }
}

/*
 * Holds the avatar, name and online-status views of one online-contact tile. They are looked up
 * once at creation, and ChatOnlineItemRowComponent fills them in.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.ui.CircleImageView

class ChatOnlineItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val userImage: CircleImageView? = itemView.findViewById(R.id.user_image)
    val name: TextView? = itemView.findViewById(R.id.name)
    /**
     * A plain View is enough, since only its visibility is toggled.
     */
    val statusIndicator: View? = itemView.findViewById(R.id.status)
    companion object{
        const val defaultCount = 0
    }
}

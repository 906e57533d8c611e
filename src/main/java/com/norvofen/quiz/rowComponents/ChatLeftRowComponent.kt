/*
 * Shows one chat message as a left-side bubble in a multi-row RecyclerView list, with the message
 * text, a formatted timestamp and the sender's avatar. The component keeps the message and a line
 * limit and passes both to its ViewHolder on each bind. The layout comes from getLayoutResId and
 * is inflated into the parent given by the list.
 */
package com.norvofen.quiz.rowComponents

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.formatTimestamp
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.quiz.models.ChatMessage
import com.squareup.picasso.Picasso

/**
 * maxLines defaults to 0, which bind treats as no limit.
 */
class ChatLeftRowComponent(val chatMessage: ChatMessage, private val maxLines: Int = 0): RowComponent() {

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if(viewHolder is ViewHolder){
            viewHolder.bind(chatMessage, maxLines)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_chat_message_left
    }

    override fun isContentSame(item: ListDiffable): Boolean {
        if(item is ChatLeftRowComponent){
            // Equality of the ChatMessage decides whether the row's content has changed.
            return item.chatMessage == this.chatMessage
        }
        return false
    }


    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        private val messageView: TextView = itemView.findViewById(R.id.tvChatMessage)
        private val timeView: TextView = itemView.findViewById(R.id.tvDateTime)
        private val avatarView: CircleImageView = itemView.findViewById(R.id.ivAvatar)

        fun bind(chatMessage: ChatMessage, maxLines: Int){
            // a limit of 0 or less shows the whole message
            if(maxLines > 0){
                messageView.maxLines = maxLines
                // A positive limit cuts long text off at that line and ends it with an ellipsis;
                // for example, 2 shows two lines and then "…".
                messageView.ellipsize = TextUtils.TruncateAt.END
            } else {
                // Reset explicitly because a recycled holder may still carry an earlier row's
                // limit and ellipsis.
                messageView.maxLines = Integer.MAX_VALUE
                messageView.ellipsize = null
            }

            messageView.text = chatMessage.msg
            timeView.text = formatTimestamp(chatMessage.timestamp)

            // The avatar is requested at 34 by 34 through the URL generator rather than at its
            // stored size.
            val avatarUrl = ImageURLGenerator.getResizedImageUrl(chatMessage.user.img, 34, 34)

            val rc = Picasso.get().load(avatarUrl)
            // The placeholder shows while the image loads and also stays in place if the load
            // fails.
            rc.placeholder(R.drawable.ic_user_placeholder)
            rc.error(R.drawable.ic_user_placeholder)
            rc.into(avatarView)


        }
    }
}
